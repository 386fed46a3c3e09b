/*
 * Applies a potion effect to a player who is hit by another player holding one of the named swords
 * from the sword menu. Five handlers listen to the same damage event and repeat one pattern: both
 * entities must be players, the attacker's held item must have meta, and both its material and its
 * colour-stripped display name must match one sword. Each handler needs a different material, so
 * at most one acts per hit. The effect goes to the player who was hit. Durations are in server
 * ticks, 20 per second.
 */
package luciano.plugintools.eventos;

import luciano.plugintools.PluginTools;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PlayerListener implements Listener {
	
	private PluginTools plugin;
	
	public PlayerListener(PluginTools plugin) {this.plugin = plugin;}
		
	@EventHandler
	public void alPegar(EntityDamageByEntityEvent event) {
		Entity atacante = event.getDamager();
		Entity dañado = event.getEntity();
		
		// An arrow's damager is the arrow entity, not a Player, so only direct hits pass this
		// check.
		if(!(atacante == null) && !(dañado == null) && atacante instanceof Player && dañado instanceof Player) {
			Player jugadorDañado = (Player)dañado;
			Player jugadorAtacante = (Player)atacante;
			ItemStack item = jugadorAtacante.getItemInHand();
			if(item == null || !item.hasItemMeta()) return;
			ItemMeta meta = item.getItemMeta();
			// Only the material and the plain name are checked, so the lore shown in the menu is
			// not needed on the sword.
			if(meta.hasDisplayName() && item.getType().equals(Material.STONE_SWORD) && ChatColor.stripColor(meta.getDisplayName()).equals("Espada Venenosa")) {
				//POTION EFFECT
				PotionEffect efecto = new PotionEffect(PotionEffectType.POISON, 120, 0);
				jugadorDañado.addPotionEffect(efecto);
			}
			
		}
	}
	
	@EventHandler
	public void alCurar(EntityDamageByEntityEvent event) {
		Entity atacante = event.getDamager();
		Entity dañado = event.getEntity();
		
		if(!(atacante == null) && !(dañado == null) && atacante instanceof Player && dañado instanceof Player) {
			Player jugadorDañado = (Player)dañado;
			Player jugadorAtacante = (Player)atacante;
			ItemStack item = jugadorAtacante.getItemInHand();
			if(item == null || !item.hasItemMeta()) return;
			ItemMeta meta = item.getItemMeta();
			if(meta.hasDisplayName() && item.getType().equals(Material.WOOD_SWORD) && ChatColor.stripColor(meta.getDisplayName()).equals("Espada Curativa")) {
				//POTION EFFECT
				PotionEffect efecto = new PotionEffect(PotionEffectType.REGENERATION, 200, 1);
				jugadorDañado.addPotionEffect(efecto);
			}
			
		}
	}
	
	@EventHandler
	public void alHacerDaño(EntityDamageByEntityEvent event) {
		Entity atacante = event.getDamager();
		Entity dañado = event.getEntity();
		
		if(!(atacante == null) && !(dañado == null) && atacante instanceof Player && dañado instanceof Player) {
			Player jugadorDañado = (Player)dañado;
			Player jugadorAtacante = (Player)atacante;
			ItemStack item = jugadorAtacante.getItemInHand();
			if(item == null || !item.hasItemMeta()) return;
			ItemMeta meta = item.getItemMeta();
			if(meta.hasDisplayName() && item.getType().equals(Material.IRON_SWORD) && ChatColor.stripColor(meta.getDisplayName()).equals("Espada Tortuga")) {
				//POTION EFFECT
				PotionEffect efecto = new PotionEffect(PotionEffectType.SLOW_DIGGING, 200, 4);
				jugadorDañado.addPotionEffect(efecto);		
			}
			
		}
	}
	
	@EventHandler
	public void alSaltar(EntityDamageByEntityEvent event) {
		Entity atacante = event.getDamager();
		Entity dañado = event.getEntity();
		
		if(!(atacante == null) && !(dañado == null) && atacante instanceof Player && dañado instanceof Player) {
			Player jugadorDañado = (Player)dañado;
			Player jugadorAtacante = (Player)atacante;
			ItemStack item = jugadorAtacante.getItemInHand();
			if(item == null || !item.hasItemMeta()) return;
			ItemMeta meta = item.getItemMeta();
			if(meta.hasDisplayName() && item.getType().equals(Material.DIAMOND_SWORD) && ChatColor.stripColor(meta.getDisplayName()).equals("Espada Conejo")) {
				//POTION EFFECT
				PotionEffect efecto = new PotionEffect(PotionEffectType.JUMP, 200, 2);
				jugadorDañado.addPotionEffect(efecto);		
			}
			
		}
	}
	
	@EventHandler
	public void alCorrer(EntityDamageByEntityEvent event) {
		Entity atacante = event.getDamager();
		Entity dañado = event.getEntity();
		
		if(!(atacante == null) && !(dañado == null) && atacante instanceof Player && dañado instanceof Player) {
			Player jugadorDañado = (Player)dañado;
			Player jugadorAtacante = (Player)atacante;
			ItemStack item = jugadorAtacante.getItemInHand();
			if(item == null || !item.hasItemMeta()) return;
			ItemMeta meta = item.getItemMeta();
			if(meta.hasDisplayName() && item.getType().equals(Material.GOLD_SWORD) && ChatColor.stripColor(meta.getDisplayName()).equals("Espada Flash")) {
				//POTION EFFECT
				PotionEffect efecto = new PotionEffect(PotionEffectType.SPEED, 100, 1);
				jugadorDañado.addPotionEffect(efecto);		
			}
			
		}
	}
	
}
