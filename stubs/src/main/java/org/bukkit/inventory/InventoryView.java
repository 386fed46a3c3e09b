// Stand-in for the Bukkit/Spigot server API (Minecraft 1.8): only what the plug-in calls.
package org.bukkit.inventory;

public class InventoryView {
	private final Inventory arriba;

	public InventoryView(Inventory arriba) {
		this.arriba = arriba;
	}

	public Inventory getTopInventory() {
		return arriba;
	}
}
