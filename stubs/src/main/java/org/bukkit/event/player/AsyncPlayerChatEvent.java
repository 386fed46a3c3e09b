// Stand-in for the Bukkit/Spigot server API (Minecraft 1.8): only what the plug-in calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent extends PlayerEvent {
	private String mensaje, formato = "<%1$s> %2$s";

	public AsyncPlayerChatEvent(Player jugador, String mensaje) {
		super(jugador);
		this.mensaje = mensaje;
	}

	public String getMessage() { return mensaje; }
	public String getFormat() { return formato; }
	public void setFormat(String formato) { this.formato = formato; }
}
