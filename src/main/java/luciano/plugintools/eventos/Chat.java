/*
 * Replaces the chat format so that each message is shown after a configured prefix from
 * "Chat.modify-chat", with %player% filled in.
 */
package luciano.plugintools.eventos;

import luciano.plugintools.PluginTools;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Chat implements Listener{
	private PluginTools plugin;
	
	public Chat(PluginTools plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void modificarChat(AsyncPlayerChatEvent event) {
		Player jugador = event.getPlayer();
		FileConfiguration config = plugin.getConfig();
		String chatmodify = "Chat.modify-chat"; // El formato del chat. %player% se reemplaza por el nombre del jugador.
		// The format goes through String.format, where %2$s is the message. For example,
		// "&7[%player%] " for Steve becomes "§7[Steve] %2$s".
		event.setFormat(ChatColor.translateAlternateColorCodes('&', config.getString(chatmodify)).
				replaceAll("%player%", jugador.getName()) + "%2$s");
	}
}
