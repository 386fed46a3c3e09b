/*
 * Blocks chosen actions for players who are not operators, per world: breaking blocks, attacking
 * another player, placing blocks, chatting, entering a bed and moving. Every handler follows the
 * same steps. It reads the world-name list under "Events.<action>" from the plugin config and
 * compares it with the player's current world. On a match it cancels the event and, when the
 * "Config.mensaje-<action>" string is exactly "true", sends the colour-translated text from the
 * separate messages file. Both files are read again on every event, so edits to their values apply
 * to the next event without re-registering this listener.
 */
package luciano.plugintools.eventos;

import java.util.List;

import luciano.plugintools.PluginTools;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class Bloqueo implements Listener{
	/**
	 * Used only to reach the main config and the messages file; no other state is kept between
	 * events.
	 */
	private PluginTools plugin;
	
	public Bloqueo(PluginTools plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void alRomper(BlockBreakEvent event) {
		Player jugador = event.getPlayer();
		FileConfiguration config = plugin.getConfig();
		// Each entry is an exact, case-sensitive world name; an empty or absent list means nothing
		// is blocked in any world.
		List<String> mundos = config.getStringList("Events.destroy");
		String mundo = jugador.getWorld().getName();
		
		// Operators skip the whole check, so they can always break blocks, even in listed worlds.
		if(!jugador.isOp()) {
			for(int i = 0; i < mundos.size(); i++) {
				if(mundos.get(i).equals(mundo)) {
					event.setCancelled(true);
					String path = "Config.mensaje-destroy";
					// The flag is compared as a string, so only the text "true" enables the
					// message; a boolean-looking value such as "yes" leaves it silent while the
					// event is still cancelled.
					if(config.getString(path).equals("true")) {
						FileConfiguration messages = plugin.getMessages();
						String destroy = "Messages.mensaje-destroy-texto";
						jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(destroy)));
					}
					// Stops at the first matching world, so a world listed twice still cancels
					// once and sends one message.
					return;
				}
			}
		}
	}
	
	@EventHandler
	public void alPvp(EntityDamageByEntityEvent event) {
		Entity entidad = event.getDamager();
		Entity entidadAtacada = event.getEntity();
		// Only player-on-player damage is considered; arrows, mobs and other damage sources pass
		// through untouched.
		if(entidad.getType().equals(EntityType.PLAYER) && entidadAtacada.getType().equals(EntityType.PLAYER)) {
		Player jugador = (Player) entidad;
		FileConfiguration config = plugin.getConfig();
		List<String> mundos = config.getStringList("Events.pvp");
		String mundo = jugador.getWorld().getName();
			// Only the attacker's operator status and world are checked, so an operator can still
			// hit a non-operator, while a non-operator cannot hit anyone in a listed world.
			if(!jugador.isOp()) {
				for(int i = 0; i < mundos.size(); i++) {
					if(mundos.get(i).equals(mundo)) {
						event.setCancelled(true);
						String path = "Config.mensaje-pvp";
						if(config.getString(path).equals("true")) {
							FileConfiguration messages = plugin.getMessages();
							String pvp = "Messages.mensaje-pvp-texto";
							jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(pvp)));
						}
						return;
					}
				}
			}
		}
	}
	
	@EventHandler
	public void alConstruir(BlockPlaceEvent event) {
		Player jugador = event.getPlayer();
		FileConfiguration config = plugin.getConfig();
		List<String> mundos = config.getStringList("Events.build");
		String mundo = jugador.getWorld().getName();
		
		if(!jugador.isOp()) {
			for(int i = 0; i < mundos.size(); i++) {
				if(mundos.get(i).equals(mundo)) {
					event.setCancelled(true);
					String path = "Config.mensaje-build";
					if(config.getString(path).equals("true")) {
						FileConfiguration messages = plugin.getMessages();
						// The message key uses "construir" while the config and event keys use
						// "build", so the three keys must be edited separately.
						String build = "Messages.mensaje-construir-texto";
						jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(build)));
					}
					return;
				}
			}
		}
	}
	

	@EventHandler
	public void alChatear(AsyncPlayerChatEvent event) {
		Player jugador = event.getPlayer();
		FileConfiguration config = plugin.getConfig();
		List<String> mundos = config.getStringList("Events.chat");
		String mundo = jugador.getWorld().getName();
		
		if(!jugador.isOp()) {
			for(int i = 0; i < mundos.size(); i++) {
				if(mundos.get(i).equals(mundo)) {
					// Cancelling the chat event stops the message from being broadcast, and the
					// player gets the configured notice instead.
					event.setCancelled(true);
					String path = "Config.mensaje-chat";
					if(config.getString(path).equals("true")) {
						FileConfiguration messages = plugin.getMessages();
						String chat = "Messages.mensaje-chat-texto";
						jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(chat)));
					}
					return;
				}
			}
		}
	}
	

	@EventHandler
	public void alDormir(PlayerBedEnterEvent event) {
		Player jugador = event.getPlayer();
		FileConfiguration config = plugin.getConfig();
		List<String> mundos = config.getStringList("Events.sleep");
		String mundo = jugador.getWorld().getName();
		
		if(!jugador.isOp()) {
			for(int i = 0; i < mundos.size(); i++) {
				if(mundos.get(i).equals(mundo)) {
					event.setCancelled(true);
					String path = "Config.mensaje-sleep";
					if(config.getString(path).equals("true")) {
						FileConfiguration messages = plugin.getMessages();
						// The sleep and move message keys end in "-text", not "-texto" like the
						// other four.
						String sleep = "Messages.mensaje-sleep-text";
						jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(sleep)));
					}
					return;
				}
			}
		}
	}
	

	@EventHandler
	public void alMover(PlayerMoveEvent event) {
		Player jugador = event.getPlayer();
		FileConfiguration config = plugin.getConfig();
		List<String> mundos = config.getStringList("Events.move");
		String mundo = jugador.getWorld().getName();
		
		if(!jugador.isOp()) {
			for(int i = 0; i < mundos.size(); i++) {
				if(mundos.get(i).equals(mundo)) {
					// Cancelling the move event keeps a non-operator in place for as long as they
					// stay in a listed world.
					event.setCancelled(true);
					String path = "Config.mensaje-move";
					if(config.getString(path).equals("true")) {
						FileConfiguration messages = plugin.getMessages();
						String move = "Messages.mensaje-move-text";
						jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(move)));
					}
					return;
				}
			}
		}
	}
}
