/*
 * Records every chat message as a MensajeChat holding the sender's name, the text and a timestamp,
 * and passes it to the plugin's agregarMensajeChat.
 */
package luciano.plugintools.eventos;

import java.text.SimpleDateFormat;
import java.util.Date;

import luciano.plugintools.MensajeChat;
import luciano.plugintools.PluginTools;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class JugadorListener implements Listener {
	
	private PluginTools plugin;
	
	public JugadorListener(PluginTools plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void alChatear(AsyncPlayerChatEvent event) {
		Player jugador = event.getPlayer();
		String mensaje = event.getMessage();
		Date date = new Date(System.currentTimeMillis());
		// A new formatter is made per message because SimpleDateFormat is not thread-safe and this
		// event can fire off the main thread; it uses the server's default time zone.
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String fecha = f.format(date);
		plugin.agregarMensajeChat(new MensajeChat(jugador.getName(), mensaje, fecha));
	}
}
