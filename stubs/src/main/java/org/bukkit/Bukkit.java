// Stand-in for the Bukkit/Spigot server API (Minecraft 1.8): only what the plug-in calls.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

/** The running server, reached from anywhere. */
public final class Bukkit {
	private static Server servidor;

	public static void setServer(Server servidor) { Bukkit.servidor = servidor; }
	public static Server getServer() { return servidor; }
	public static ConsoleCommandSender getConsoleSender() { return servidor.getConsoleSender(); }
	public static Collection<Player> getOnlinePlayers() { return servidor.getOnlinePlayers(); }
	public static Player getPlayer(String nombre) { return servidor.getPlayer(nombre); }
	public static boolean dispatchCommand(CommandSender quien, String linea) { return servidor.dispatchCommand(quien, linea); }

	public static Inventory createInventory(InventoryHolder dueño, int tamaño, String titulo) {
		// The dueño argument is ignored here, unlike Bukkit, where the created inventory keeps
		// that holder.
		return new Inventory(null, tamaño, titulo);
	}
}
