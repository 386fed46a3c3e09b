/*
 * Handles a player leaving in two independent ways: the server's quit message is replaced with the
 * configured LeaveMessage.message text, and any troll state the plugin keeps under that player's
 * name is cleared.
 */
package luciano.plugintools.eventos;

import luciano.plugintools.PluginTools;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class Salida implements Listener {
	
	private PluginTools plugin;
	
	public Salida(PluginTools plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void alSalir(PlayerQuitEvent event) {
		Player jugador = event.getPlayer();
		FileConfiguration config = plugin.getConfig();
		String leavemessage = "LeaveMessage.message";
		// replaceAll reads %player% as a regex, but it has no special characters, so every literal
		// occurrence is replaced with the name before & codes are translated.
		event.setQuitMessage(ChatColor.translateAlternateColorCodes('&',
				config.getString(leavemessage).replaceAll("%player%", jugador.getName())));
	}
	
	@EventHandler
	public void alSalirRemoverTrolleo(PlayerQuitEvent event) {
		Player jugador = event.getPlayer();
		if(plugin.jugadorEstaTrolleando(jugador.getName())) {
			//Removemos el trolleo del usuario en cuestion
			plugin.removerTrolleo(jugador.getName());
		}
	}

}
