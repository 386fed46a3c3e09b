// Stand-in for the Bukkit/Spigot server API (Minecraft 1.8): only what the plug-in calls.
package org.bukkit.event;

public abstract class Event {
	/**
	 * Every event can be cancelled here; in Bukkit only Cancellable ones.
	 */
	private boolean cancelado;

	public boolean isCancelled() { return cancelado; }
	public void setCancelled(boolean cancelado) { this.cancelado = cancelado; }
}
