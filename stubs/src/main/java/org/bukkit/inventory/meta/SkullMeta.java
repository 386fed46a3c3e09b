// Stand-in for the Bukkit/Spigot server API (Minecraft 1.8): only what the plug-in calls.
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {
	private String dueño;

	public String getOwner() { return dueño; }
	public boolean setOwner(String dueño) { this.dueño = dueño; return true; }

	@Override
	public String toString() {
		return super.toString() + (dueño == null ? "" : "cabeza de " + dueño + " ");
	}
}
