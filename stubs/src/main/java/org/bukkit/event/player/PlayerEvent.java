// Stand-in for the Bukkit/Spigot server API (Minecraft 1.8): only what the plug-in calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public abstract class PlayerEvent extends Event {
	private final Player jugador;

	protected PlayerEvent(Player jugador) {
		this.jugador = jugador;
	}

	public Player getPlayer() {
		return jugador;
	}
}
