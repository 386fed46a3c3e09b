// Stand-in for the Bukkit/Spigot server API (Minecraft 1.8): only what the plug-in calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent extends PlayerEvent {
	private String mensaje;

	public PlayerQuitEvent(Player jugador, String mensaje) {
		super(jugador);
		this.mensaje = mensaje;
	}

	public String getQuitMessage() { return mensaje; }
	public void setQuitMessage(String mensaje) { this.mensaje = mensaje; }
}
