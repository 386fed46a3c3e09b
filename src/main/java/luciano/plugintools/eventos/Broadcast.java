/*
 * Shows a configured title and subtitle to a player who clicks with a stick named "Mostrar Title",
 * and plays a note sound at their location. The text is read from "Title.title" and
 * "Title.subtitle" on each click, so config changes apply immediately.
 */
package luciano.plugintools.eventos;

import luciano.plugintools.PluginTools;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Broadcast implements Listener{
private PluginTools plugin;
	
	public Broadcast(PluginTools plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void clickPalo(PlayerInteractEvent event) {
		Player jugador = event.getPlayer();
		Action action = event.getAction();
			// Right-clicking a block or the air triggers it, and so does left-clicking the air;
			// left-clicking a block does not.
			if(action.equals(Action.RIGHT_CLICK_BLOCK) || event.getAction().equals(Action.RIGHT_CLICK_AIR) || event.getAction().equals(Action.LEFT_CLICK_AIR)) {
					ItemStack item = jugador.getItemInHand();
					if(item!=null && item.hasItemMeta()) {
						ItemMeta meta = item.getItemMeta();
						if(meta.hasDisplayName() && item.getType().equals(Material.STICK)){
							// Colour codes are stripped first, so a name like "&aMostrar Title"
							// still matches, but the remaining text must match exactly, including
							// case.
							if(ChatColor.stripColor(meta.getDisplayName()).equals("Mostrar Title")) {
								if (jugador.getItemInHand().equals(item)) {
									FileConfiguration config = plugin.getConfig();
									String titlemesse = "Title.title";
									String subtitlemesse = "Title.subtitle";
									// Only the subtitle has %player% replaced; the title is shown
									// with the placeholder left as written.
									jugador.sendTitle(ChatColor.translateAlternateColorCodes('&', config.getString(titlemesse)), ChatColor.translateAlternateColorCodes('&', config.getString(subtitlemesse)).replaceAll("%player%", jugador.getName()));
									jugador.getWorld().playSound(jugador.getLocation(),Sound.NOTE_PLING, 10, 1.8f);
								}
							}
						}
					}
				}
			}
		}
