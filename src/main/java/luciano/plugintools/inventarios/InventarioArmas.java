/*
 * Builds a 27-slot weapon menu with two named hoes and gives the player a copy of the one clicked.
 * crearInventario fills slots 12 and 14 and opens the menu. clickearInventario recognises the menu
 * only by its colour-stripped title and cancels every click inside it, so nothing can be moved
 * out. It then hands over a new hoe matching the clicked slot and closes the menu. The two methods
 * share nothing but that title and those slot numbers, so changing one side means changing the
 * other.
 */
package luciano.plugintools.inventarios;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class InventarioArmas implements Listener {
	
	public void crearInventario(Player jugador) {
		// The title has no '&' codes, so translation leaves it unchanged; the click handler
		// compares against this same text.
		Inventory inv = Bukkit.createInventory(null, 27, ChatColor.translateAlternateColorCodes('&', "Selector de Pistolas"));
		
		ItemStack item = new ItemStack(Material.DIAMOND_HOE, 1);
		ItemMeta meta = item.getItemMeta();

		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&dPistola"));

		List<String> lore = new ArrayList<String>();

		lore.add(ChatColor.translateAlternateColorCodes('&', "&7Esta arma puede matar a"));
		lore.add(ChatColor.translateAlternateColorCodes('&', "&7monstruos."));

		meta.setLore(lore);

		item.setItemMeta(meta);

		inv.setItem(12, item);
		
		ItemStack item1 = new ItemStack(Material.GOLD_HOE, 1);
		ItemMeta meta1 = item1.getItemMeta();

		meta1.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&6AK-47"));

		List<String> lore1 = new ArrayList<String>();

		lore1.add(ChatColor.translateAlternateColorCodes('&', "&7Esta arma puede matar a"));
		lore1.add(ChatColor.translateAlternateColorCodes('&', "&7jugadores."));

		meta1.setLore(lore1);

		item1.setItemMeta(meta1);

		inv.setItem(14, item1);
		
		jugador.openInventory(inv);
	}
	
	@EventHandler
	public void clickearInventario(InventoryClickEvent event) {
		
		Player jugador = (Player) event.getWhoClicked();
		
		String nombre = ChatColor.translateAlternateColorCodes('&', "Selector de Pistolas");
		String nombreM = ChatColor.stripColor(nombre);
		
		// A title match is the only test for this menu, so any other inventory whose stripped name
		// is the same is handled here too.
		if (ChatColor.stripColor(event.getInventory().getName()).equals(nombreM)) {
			if (event.getCurrentItem() == null) {
				event.setCancelled(true);
				return;
			}
			if (event.getCurrentItem().getType() == Material.AIR) {
				event.setCancelled(true);
				return;
			}
			if (event.getSlotType() == null) {
				event.setCancelled(true);
				return;
			}
			if (!event.getCurrentItem().hasItemMeta()) {
				event.setCancelled(true);
				return;
			}
			
			// Cancelling before the slot checks means items in the menu can never be taken, even
			// from slots that have no action.
			event.setCancelled(true);
			// Only a click on the menu itself gives a weapon, not one on the player's own inventory.
			if (!event.getClickedInventory().equals(event.getInventory())) {
				return;
			}
			// The hoe given to the player gets only the display name, not the lore shown in the
			// menu.
			if (event.getSlot() == 12) {
				ItemStack item = new ItemStack(Material.DIAMOND_HOE, 1);
				ItemMeta meta = item.getItemMeta();
				
				meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&dPistola"));
				
				item.setItemMeta(meta);
				
				jugador.getInventory().addItem(item);
				jugador.closeInventory();
				return;
			}
			if (event.getSlot() == 14) {
				ItemStack item = new ItemStack(Material.GOLD_HOE, 1);
				ItemMeta meta = item.getItemMeta();
				
				meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&6AK-47"));
				
				item.setItemMeta(meta);
				
				jugador.getInventory().addItem(item);
				jugador.closeInventory();
				return;
			}
		}
	}
}
