/*
 * Each registered block is stored as an entry under the "Sign" config section, holding x, y and z,
 * a world name and a list of commands. On each interaction the handler scans those entries in
 * order and compares them with the clicked block's coordinates and world. The first entry that
 * matches decides what happens.
 */
package luciano.plugintools.eventos;

import java.util.Iterator;
import java.util.List;

import luciano.plugintools.PluginTools;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * Runs the stored commands of registered signs and pressure plates on right-click or when stepped
 * on, and tells creative-mode operators how to remove one on left-click.
 */
public class CartelesListener implements Listener {

private PluginTools plugin;
	
	public CartelesListener(PluginTools plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void alClickear(PlayerInteractEvent event) {
		Player jugador = event.getPlayer();
		Block bloque = event.getClickedBlock();
		FileConfiguration config = plugin.getConfig();
		
		if(bloque!=null) {
			// Matches the sign and pressure plate block types that addcmd registers; the AIR and
			// repeated null checks are already implied by the outer test.
			if(!bloque.getType().equals(Material.AIR) && ((bloque!=null && bloque.getType().equals(Material.SIGN) || bloque.getType().equals(Material.SIGN_POST) || bloque.getType().equals(Material.WALL_SIGN) || bloque.getType().equals(Material.WOOD_PLATE) || bloque.getType().equals(Material.STONE_PLATE)))) {
				// PHYSICAL covers stepping on a pressure plate, so plates fire their commands just
				// as a right-clicked sign does.
				if(event.getAction().equals(Action.RIGHT_CLICK_BLOCK) || event.getAction().equals(Action.PHYSICAL)) {
					double x = bloque.getX();
					double y = bloque.getY();
					double z = bloque.getZ();
					String world = bloque.getWorld().getName();
					// Without a "Sign" section there are no registered blocks, and the event
					// passes through unchanged.
					if (config.contains("Sign")) {
						Iterator<String> it = config.getConfigurationSection("Sign").getKeys(false).iterator();
						while(it.hasNext()){
							String key = it.next();
							// Coordinates are stored as strings and parsed, so "10" and "10.0"
							// both match block x = 10; a value that is not numeric makes
							// Double.valueOf throw.
							double x1 = Double.valueOf(config.getString("Sign." + key + ".x"));
							double y1 = Double.valueOf(config.getString("Sign." + key + ".y"));
							double z1 = Double.valueOf(config.getString("Sign." + key + ".z"));
							String world1 = config.getString("Sign." + key + ".world");
							// Block coordinates are whole numbers, so the double comparison works
							// as an exact integer match, and the world name must also match.
							if(x == x1 && y == y1 && z == z1 && world.equals(world1)){
								// Cancelling stops the sign or plate's normal interaction, so only
								// the stored commands take effect.
								event.setCancelled(true);
								List<String> comandos = config.getStringList("Sign." + key + ".commands");
								ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
								for (int i = 0; i < comandos.size(); i++) {
									// A command starting with "msg %player%" is not sent to the
									// server; the text after "msg %player% " is shown directly to
									// the player. For example, "msg %player% &aHola" shows a green
									// "Hola".
									if(comandos.get(i).startsWith("msg %player%")){
										jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', comandos.get(i).replace("msg %player% ", "")));
									}else{
										// Every other command runs as the console with the
										// player's name substituted. For the player Steve, "give
										// %player% diamond 1" becomes "give Steve diamond 1".
										Bukkit.dispatchCommand(console, comandos.get(i).replace("%player%", jugador.getName()));
									}
								}
								// Only the first matching entry runs, so a second entry at the
								// same position is ignored.
								break;
							}
						}
					}
				}else if(event.getAction().equals(Action.LEFT_CLICK_BLOCK) && jugador.isOp() && jugador.getGameMode().equals(GameMode.CREATIVE)){
					double x = bloque.getX();
					double y = bloque.getY();
					double z = bloque.getZ();
					String world = bloque.getWorld().getName();
					if (config.contains("Sign")) {
						Iterator<String> it = config.getConfigurationSection("Sign").getKeys(false).iterator();
						while(it.hasNext()){
							String key = it.next();
							double x1 = Double.valueOf(config.getString("Sign." + key + ".x"));
							double y1 = Double.valueOf(config.getString("Sign." + key + ".y"));
							double z1 = Double.valueOf(config.getString("Sign." + key + ".z"));
							String world1 = config.getString("Sign." + key + ".world");
							if(x == x1 && y == y1 && z == z1 && world.equals(world1)){
								jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cPara eliminar el cartel pon /tools removecmd"));
								event.setCancelled(true);
								break;
							}
						}
					}
				}
			}
		}
	}
}
