// Stand-in for the Bukkit/Spigot server API (Minecraft 1.8): only what the plug-in calls.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

public class ItemMeta implements Cloneable {
	private String nombre;
	private List<String> lore;

	public boolean hasDisplayName() { return nombre != null; }
	public String getDisplayName() { return nombre; }
	public void setDisplayName(String nombre) { this.nombre = nombre; }
	public void setLore(List<String> lore) { this.lore = lore == null ? null : new ArrayList<>(lore); }

	@Override
	public ItemMeta clone() {
		try {
			ItemMeta copia = (ItemMeta) super.clone();
			copia.setLore(lore);
			return copia;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	/** Two metas are equal when they are of one kind and hold the same data. */
	@Override
	public boolean equals(Object otro) {
		return otro != null && otro.getClass() == getClass() && otro.toString().equals(toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	@Override
	public String toString() {
		return (nombre == null ? "" : "\"" + nombre + "\" ") + (lore == null ? "" : lore + " ");
	}
}
