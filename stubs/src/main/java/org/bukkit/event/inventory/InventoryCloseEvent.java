// Stand-in for the Bukkit/Spigot server API (Minecraft 1.8): only what the plug-in calls.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class InventoryCloseEvent extends Event {
	private final Player jugador;

	public InventoryCloseEvent(Player jugador) {
		this.jugador = jugador;
	}

	public Player getPlayer() { return jugador; }
}
