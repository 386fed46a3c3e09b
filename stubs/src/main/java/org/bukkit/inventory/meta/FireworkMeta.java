// Stand-in for the Bukkit/Spigot server API (Minecraft 1.8): only what the plug-in calls.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.FireworkEffect;

public class FireworkMeta extends ItemMeta {
	private int potencia;
	private List<FireworkEffect> efectos = new ArrayList<>();

	/**
	 * Any power is stored, unlike Bukkit, which throws for a negative power.
	 */
	public void setPower(int potencia) { this.potencia = potencia; }
	public void addEffect(FireworkEffect efecto) { efectos.add(efecto); }

	@Override
	public FireworkMeta clone() {
		FireworkMeta copia = (FireworkMeta) super.clone();
		copia.efectos = new ArrayList<>(efectos);
		return copia;
	}

	@Override
	public String toString() {
		return super.toString() + "potencia " + potencia + " " + efectos + " ";
	}
}
