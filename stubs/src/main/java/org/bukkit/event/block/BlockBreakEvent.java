// Stand-in for the Bukkit/Spigot server API (Minecraft 1.8): only what the plug-in calls.
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class BlockBreakEvent extends Event {
	private final Player jugador;

	public BlockBreakEvent(Player jugador) {
		this.jugador = jugador;
	}

	public Player getPlayer() {
		return jugador;
	}
}
