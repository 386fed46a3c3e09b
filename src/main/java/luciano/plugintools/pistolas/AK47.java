/*
 * Fires a stepped shot when a player right-clicks air holding a gold hoe whose display name,
 * without colors, is "AK-47". The shot starts 1.1 blocks above the feet and advances along the
 * look direction. It stops at the first non-air block or the first entity other than the shooter,
 * damaging and knocking back players it hits.
 */
package luciano.plugintools.pistolas;

import java.util.Collection;
import java.util.Iterator;

import luciano.plugintools.PluginTools;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.util.Vector;

public class AK47 implements Listener {

	private PluginTools plugin;

	public AK47(PluginTools plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void clickDisparar(PlayerInteractEvent event) {
	
		Player jugador = event.getPlayer();
		Action action = event.getAction();
		if (action.equals(Action.RIGHT_CLICK_AIR)) {
		
			ItemStack item = jugador.getItemInHand();
			if (item != null) {
			
				if (item.hasItemMeta()) {
		
					ItemMeta meta = item.getItemMeta();
					if (meta.hasDisplayName()) {
			
						if (item.getType().equals(Material.GOLD_HOE)) {
				
							if (ChatColor.stripColor(meta.getDisplayName()).equals("AK-47")) {
								if (jugador.getItemInHand().equals(item)) {
									disparar(jugador);
								}
							}
						}
					}
				}
			}
		}
	}

	private void disparar(Player jugador) {
	
		// PlaySound
		jugador.getWorld().playSound(jugador.getLocation(), Sound.FIREWORK_LARGE_BLAST2, 10, 1.8f);
		Location l = jugador.getLocation();
		l.setY(l.getY() + 1.1);

		// The bullet advances in small steps along the look direction until it hits a block or an entity
		Vector vector = l.getDirection().multiply(0.35);
		// 80 steps of 0.35 blocks give a range of 28 blocks.
		for (int i = 0; i < 80; i++) {
		
			// Location.add changes l in place and returns it, so actual is l and the position
			// builds up each step.
			Location actual = l.add(vector);
			if (actual.getBlock() != null) {
			
				Block b = actual.getBlock();
				if (!b.getType().equals(Material.AIR))
					return;
				Collection<Entity> e = jugador.getWorld().getNearbyEntities(actual, 0.5, 0.5, 0.5);
				if (!e.isEmpty()) {
				
					boolean cancelar = false;
					for (Entity entidad : e) {
					
						if (entidad instanceof Player) {
							Player player = (Player) entidad;
							// The shooter is matched by name and skipped, since the first steps
							// are still inside their own 0.5 search box.
							if (player.getName().equals(jugador.getName()))
								continue;
						}
						// Zeroing no-damage ticks lets each fast shot deal its 5 damage.
						if (entidad instanceof Player) {
							((Player) entidad).setNoDamageTicks(0);
							((Player) entidad).damage(5.0);
							
							Vector nuevoVector = l.getDirection().setY(l.getDirection().getY() + 0.9);
							entidad.setVelocity(nuevoVector.multiply(0.9));
							
							l.getDirection().setX(l.getDirection().getX() + 0.9);
							// This velocity replaces the one set just above, and nuevoVector is
							// now scaled 0.9 × 0.4, so the final push is 0.36 of the raised
							// direction.
							entidad.setVelocity(nuevoVector.multiply(0.4));
						}
						jugador.getWorld().playEffect(actual, Effect.CLOUD, 5);
						cancelar = true;
					}
					// If only the shooter was nearby, the shot keeps going; any other entity ends
					// it.
					if (cancelar == false) {
						continue;
					}
					return;
				}
				jugador.getWorld().playEffect(actual, Effect.CLOUD, 5);
			}
		}
	}
}
