// Stand-in for the Bukkit/Spigot server API (Minecraft 1.8): only what the plug-in calls.
package org.bukkit.inventory;

import org.bukkit.entity.Player;

public class Inventory {
	private final String nombre;
	private final ItemStack[] items;
	private final Player dueño;

	public Inventory(Player dueño, int tamaño, String nombre) {
		this.dueño = dueño;
		this.items = new ItemStack[tamaño];
		this.nombre = nombre;
	}

	public String getName() { return nombre; }
	public int getSize() { return items.length; }
	public ItemStack getItem(int slot) { return items[slot]; }
	public void setItem(int slot, ItemStack item) { items[slot] = item; }

	/** Each item goes to the first free slot; one that finds none is lost. */
	public void addItem(ItemStack... nuevos) {
		// Bukkit merges like stacks first and returns the leftovers.
		for (ItemStack item : nuevos) {
			for (int i = 0; i < items.length; i++) {
				if (items[i] == null) {
					items[i] = item;
					if (dueño != null) dueño.imprimir("recibe " + item);
					break;
				}
			}
		}
	}
}
