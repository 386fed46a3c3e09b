/*
 * Turns right-clicking the air with a diamond hoe named "Pistola" into a hitscan shot. The click
 * handler checks the item, and disparar then steps a point forward from the player's view. At each
 * step it damages and knocks back monsters, and it draws dust particles until the shot hits a
 * block or an entity.
 */
package luciano.plugintools.eventos;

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
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.util.Vector;

public class DisparoListener implements Listener {

	private PluginTools plugin;

	public DisparoListener(PluginTools plugin) {
		this.plugin = plugin;

	}

	@EventHandler
	public void clickDisparar(PlayerInteractEvent event) {
		Player jugador = event.getPlayer();
		Action action = event.getAction();

		// Only clicks into the air fire, so clicking a block with the hoe does nothing here.
		if (action.equals(Action.RIGHT_CLICK_AIR)) {
			ItemStack item = jugador.getItemInHand();
			if (item != null && item.hasItemMeta()) {
				ItemMeta meta = item.getItemMeta();
				if (meta.hasDisplayName() && item.getType().equals(Material.DIAMOND_HOE)) {
					if (ChatColor.stripColor(meta.getDisplayName()).equals("Pistola")) {
						if (jugador.getItemInHand().equals(item)) {
							disparar(jugador);
						}
					}
				}
			}
		}

	}

	private void disparar(Player jugador) {
		jugador.getWorld().playSound(jugador.getLocation(), Sound.FIREWORK_BLAST, 10, 1.8f);
		Location l = jugador.getLocation();
		// The shot starts 1.1 blocks above the feet, which is roughly eye height.
		l.setY(l.getY() + 1.1);
		Vector vector = l.getDirection().multiply(0.35);
		// Location.add changes l itself, so l and actual are the same point moving 0.35 blocks per
		// step; 80 steps give a range of 28 blocks.
		for (int i = 0; i < 80; i++) {
			Location actual = l.add(vector);
			if (actual.getBlock() != null) {
				Block b = actual.getBlock();
				if (!b.getType().equals(Material.AIR)) {
					return;
				}
				// The search box reaches 0.5 blocks each way from the current point, so an entity
				// counts as hit once it is within that cube.
				Collection<Entity> e = jugador.getWorld().getNearbyEntities(actual, 0.5, 0.5, 0.5);
				if (!e.isEmpty()) {
					boolean cancelar = false;
					Iterator<Entity> iterator = e.iterator();
					while(iterator.hasNext()){
						Entity entidad = iterator.next();
						if (entidad instanceof Player) {
							Player player = ((Player) entidad);
							// The shooter is found in the first steps because the shot starts
							// inside them, so they are skipped by name; if they are the only one
							// nearby, the shot goes on.
							if (player.getName().equals(jugador.getName())) {
								continue;
							}
						}
						// Resetting the no-damage ticks lets each hit land even right after
						// earlier damage.
						if (entidad instanceof Monster) {
							((Monster) entidad).setNoDamageTicks(0);
							((Monster) entidad).damage(5.0D);
							Vector nuevoVector = l.getDirection().setY(l.getDirection().getY() + 0.9);
							entidad.setVelocity(nuevoVector.multiply(0.9D));
							l.getDirection().setX(l.getDirection().getX() + 0.9);
							// multiply changes nuevoVector in place, and this second call replaces
							// the earlier velocity, so the monster ends up moving at 0.36 times
							// the view direction, with its Y raised by 0.9.
							entidad.setVelocity(nuevoVector.multiply(0.4D));
						}
						jugador.getWorld().playEffect(actual, Effect.COLOURED_DUST, 5);
						cancelar = true;
					}
					// Any entity other than the shooter stops the shot, including ones that are
					// not monsters and so take no damage.
					if (cancelar) {
						return;
					}
					
				} else {
					jugador.getWorld().playEffect(actual, Effect.COLOURED_DUST, 5);
				}
			}
		}
	}
}
