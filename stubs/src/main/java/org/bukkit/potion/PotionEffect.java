// Stand-in for the Bukkit/Spigot server API (Minecraft 1.8): only what the plug-in calls.
package org.bukkit.potion;

public class PotionEffect {
	private final PotionEffectType tipo;
	private final int ticks, nivel;

	public PotionEffect(PotionEffectType tipo, int ticks, int nivel) {
		// Null type accepted, unlike Bukkit.
		this.tipo = tipo;
		this.ticks = ticks;
		this.nivel = nivel;
	}

	@Override
	public String toString() {
		return tipo + " " + ticks + " ticks nivel " + nivel;
	}
}
