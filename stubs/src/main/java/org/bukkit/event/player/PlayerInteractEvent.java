// Stand-in for the Bukkit/Spigot server API (Minecraft 1.8): only what the plug-in calls.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;

public class PlayerInteractEvent extends PlayerEvent {
	private final Action accion;
	private final Block bloque;

	public PlayerInteractEvent(Player jugador, Action accion, Block bloque) {
		super(jugador);
		this.accion = accion;
		this.bloque = bloque;
	}

	public Action getAction() { return accion; }
	public Block getClickedBlock() { return bloque; }
}
