// Stand-in for the Bukkit/Spigot server API (Minecraft 1.8): only what the plug-in calls.
package org.bukkit.event.inventory;

public enum InventoryType {
	;

	public enum SlotType { CONTAINER }
}
