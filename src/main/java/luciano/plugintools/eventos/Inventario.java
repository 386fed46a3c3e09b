/*
 * Builds a 27-slot chest menu holding five named swords and an obsidian item, and gives players
 * plain copies of those swords when they click them. crearInventario fills and opens the menu.
 * clickearInventario runs on every inventory click and recognises the menu only by its
 * colour-stripped title from the messages config. It cancels each click inside the menu, then maps
 * the clicked slot to the sword or swords to add. Slot numbers, materials and display names must
 * match across both methods, and must also match what PlayerListener checks before it applies a
 * potion effect.
 */
package luciano.plugintools.eventos;

import java.util.ArrayList;
import java.util.List;

import luciano.plugintools.PluginTools;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Inventario implements Listener {
	
	private PluginTools plugin;
	
	public Inventario(PluginTools plugin) { 
		this.plugin = plugin;
	}
	
	/**
	 * Creates a fresh menu on each call and stores nothing, so the click handler can only find it
	 * again by its title.
	 */
	public void crearInventario(Player jugador) {
		FileConfiguration messages = plugin.getMessages();
		// 27 slots make three rows of nine, with slots 0 to 8 as the top row. The null owner means
		// no block or entity holds this inventory.
		Inventory inv = Bukkit.createInventory(null, 27, ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.swords-inv")));
		
		//ESPADA CURATIVA
		ItemStack item = new ItemStack(Material.WOOD_SWORD , 1);
		// The lore appears only on these display copies; the swords handed out on click carry a
		// display name but no lore.
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&cEspada Curativa"));
		List<String> lore = new ArrayList<String>();
		lore.add(ChatColor.translateAlternateColorCodes('&', "&7Esta espada da 10 segundos"));
		lore.add(ChatColor.translateAlternateColorCodes('&', "&7de regeneracion."));
		meta.setLore(lore);
		item.setItemMeta(meta);
			
		// Slots 11 to 15 are columns 2 to 6 of the middle row (11 = 9 + 2), which centres the five
		// swords; clickearInventario uses the same numbers.
		inv.setItem(11, item);
			
		//ESPADA VENENOSA
		ItemStack espadaVenenosa = new ItemStack(Material.STONE_SWORD, 1);
		ItemMeta metaVenenosa = espadaVenenosa.getItemMeta();
		metaVenenosa.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&eEspada Venenosa"));
		List<String> loreVenenosa = new ArrayList<String>();
		loreVenenosa.add(ChatColor.translateAlternateColorCodes('&', "&7Esta espada da 5 segundos"));
		loreVenenosa.add(ChatColor.translateAlternateColorCodes('&',"&7de veneno."));
		metaVenenosa.setLore(loreVenenosa);
		espadaVenenosa.setItemMeta(metaVenenosa);
		
		inv.setItem(12, espadaVenenosa);
		
		//ESPADA TORTUGA
		ItemStack espadaTortuga = new ItemStack(Material.IRON_SWORD, 1);
		ItemMeta metaTortuga = espadaTortuga.getItemMeta();
		metaTortuga.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&2Espada Tortuga"));
		List<String> loreTortuga = new ArrayList<String>();
		loreTortuga.add(ChatColor.translateAlternateColorCodes('&', "&7Esta espada da 10 segundos"));
		loreTortuga.add(ChatColor.translateAlternateColorCodes('&', "&7de fatiga minera."));
		metaTortuga.setLore(loreTortuga);
		espadaTortuga.setItemMeta(metaTortuga);
		
		inv.setItem(13, espadaTortuga);
		
		//ESPADA FLASH!!
		ItemStack espadaFlash = new ItemStack(Material.GOLD_SWORD, 1);
		ItemMeta metaFlash = espadaFlash.getItemMeta();
		metaFlash.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&9Espada Flash"));
		List<String> loreFlash = new ArrayList<String>();
		loreFlash.add(ChatColor.translateAlternateColorCodes('&', "&7Esta espada da 5 segundos"));
		loreFlash.add(ChatColor.translateAlternateColorCodes('&', "&7de velocidad."));
		metaFlash.setLore(loreFlash);
		espadaFlash.setItemMeta(metaFlash);
		
		inv.setItem(14, espadaFlash);
		
		//ESPADA CONEJO
		ItemStack espadaConejo = new ItemStack(Material.DIAMOND_SWORD, 1);
		ItemMeta metaConejo = espadaConejo.getItemMeta();
		metaConejo.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&5Espada Conejo"));
		List<String> loreConejo = new ArrayList<String>();
		loreConejo.add(ChatColor.translateAlternateColorCodes('&', "&7Esta espada da 5 segundos"));
		loreConejo.add(ChatColor.translateAlternateColorCodes('&', "&7de salto."));
		metaConejo.setLore(loreConejo);
		espadaConejo.setItemMeta(metaConejo);
		
		inv.setItem(15, espadaConejo);
		
		//EXTRA ITEM TODAS EN 1!!!
		ItemStack itemTodas = new ItemStack(Material.OBSIDIAN, 1);
		ItemMeta metaTodas = itemTodas.getItemMeta();
		metaTodas.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&1Todas las espadas"));
		List<String>loreTodas = new ArrayList<String>();
		loreTodas.add(ChatColor.translateAlternateColorCodes('&', "&7Consigue todas las espada de"));
		loreTodas.add(ChatColor.translateAlternateColorCodes('&', "&7un solo click"));
		metaTodas.setLore(loreTodas);
		itemTodas.setItemMeta(metaTodas);
		
		// Slot 22 is the centre of the bottom row (18 + 4), directly under the middle sword at 13.
		inv.setItem(22, itemTodas);
		
		jugador.openInventory(inv);
		
	}
	
	/**
	 * Bukkit calls this for clicks in any inventory, so the title comparison below is what limits
	 * it to this menu.
	 */
	@EventHandler
	public void clickearInventario(InventoryClickEvent event) {
		
		Player jugador = (Player) event.getWhoClicked();
		FileConfiguration messages = plugin.getMessages();
		// Both titles are compared as plain text: a configured '&6Espadas' and the shown
		// '§6Espadas' both reduce to 'Espadas'.
		String nombre = ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.swords-inv"));
		String nombreM = ChatColor.stripColor(nombre);
		if(!ChatColor.stripColor(event.getInventory().getName()).equals(nombreM)) return;
		
		// Once the title matches, every path cancels the event, whether here, on items without
		// meta next, or for all the rest below, so no item can be moved into or out of the menu.
		if(event.getCurrentItem() == null || event.getSlotType() == null || event.getCurrentItem().getType() == Material.AIR) { 
			event.setCancelled(true);
			return;
			}
		// Every occupied menu slot holds an item with meta, so a meta-less item can only come from
		// the player's own inventory.
		if(!event.getCurrentItem().hasItemMeta()) { event.setCancelled(true); return;}
		
		// Cancelling before the slot checks keeps the clicked display item in the menu even when a
		// sword is handed out.
		event.setCancelled(true);
		
		// Only a click on the menu itself gives a sword, not one on the player's own inventory below it.
		if(!event.getClickedInventory().equals(event.getInventory())) return;
		// getSlot is the index inside the clicked inventory, which at this point is the menu, so
		// these are the same numbers crearInventario filled.
		if(event.getSlot() == 11) { //SLOT 11 ESPADA CURATIVA
			ItemStack item = new ItemStack(Material.WOOD_SWORD, 1);
			ItemMeta meta = item.getItemMeta();
			meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&cEspada Curativa"));
			item.setItemMeta(meta);
			// addItem puts the sword in the first slot that fits; if nothing fits, Bukkit returns
			// the leftover and this code neither gives nor drops it. Closing the menu afterwards
			// makes each click give one sword.
			jugador.getInventory().addItem(item);
			jugador.closeInventory();
			return;
			}
		if(event.getSlot() == 12) { //SLOT 12 ESPADA VENENOSA
			ItemStack item = new ItemStack(Material.STONE_SWORD, 1);
			ItemMeta meta = item.getItemMeta();
			meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&eEspada Venenosa"));
			item.setItemMeta(meta);
			jugador.getInventory().addItem(item);
			jugador.closeInventory();			
			return;
			}
		if(event.getSlot() == 13) { //SLOT 13 ESPADA TORTUGA
			ItemStack item = new ItemStack(Material.IRON_SWORD, 1);
			ItemMeta meta = item.getItemMeta();
			meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&2Espada Tortuga"));
			item.setItemMeta(meta);
			jugador.getInventory().addItem(item);
			jugador.closeInventory();			
			return;
			}
		if(event.getSlot() == 14) { //SLOT 14 ESPADA FLASH
			ItemStack item = new ItemStack(Material.GOLD_SWORD, 1);
			ItemMeta meta = item.getItemMeta();
			meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&9Espada Flash"));
			item.setItemMeta(meta);
			jugador.getInventory().addItem(item);
			jugador.closeInventory();			
			return;
			}
		if(event.getSlot() == 15) {//SLOT 15 ESPADA CONEJO
			ItemStack item = new ItemStack(Material.DIAMOND_SWORD, 1);
			ItemMeta meta = item.getItemMeta();
			meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&5Espada Conejo"));
			item.setItemMeta(meta);
			jugador.getInventory().addItem(item);
			jugador.closeInventory();		
			return;		
			}
		// Adds the same five swords as slots 11 to 15, in that order, with independent addItem
		// calls; with only three free slots, the first three go in and the last two are left out.
		if(event.getSlot() == 22) { //SLOT 22 OBBY ITEM TODAS!!!
			//ESPADA CURATIVA
			ItemStack item = new ItemStack(Material.WOOD_SWORD, 1);
			ItemMeta meta = item.getItemMeta();
			meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&cEspada Curativa"));
			item.setItemMeta(meta);
			jugador.getInventory().addItem(item);
			//ESPADA VENENOSA
			ItemStack espadaVenenosa = new ItemStack(Material.STONE_SWORD, 1);
			ItemMeta metaVenenosa = espadaVenenosa.getItemMeta();
			metaVenenosa.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&eEspada Venenosa"));
			espadaVenenosa.setItemMeta(metaVenenosa);
			jugador.getInventory().addItem(espadaVenenosa);
			//ESPADA TORTUGA
			ItemStack espadaTortuga = new ItemStack(Material.IRON_SWORD, 1);
			ItemMeta metaTortuga = espadaTortuga.getItemMeta();
			metaTortuga.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&2Espada Tortuga"));
			espadaTortuga.setItemMeta(metaTortuga);
			jugador.getInventory().addItem(espadaTortuga);
			//ESPADA FLASH
			ItemStack espadaFlash = new ItemStack(Material.GOLD_SWORD, 1);
			ItemMeta metaFlash = espadaFlash.getItemMeta();
			metaFlash.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&9Espada Flash"));
			espadaFlash.setItemMeta(metaFlash);
			jugador.getInventory().addItem(espadaFlash);
			//ESPADA CONEJO
			ItemStack espadaConejo = new ItemStack(Material.DIAMOND_SWORD, 1);
			ItemMeta metaConejo = espadaConejo.getItemMeta();
			metaConejo.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&5Espada Conejo"));
			espadaConejo.setItemMeta(metaConejo);
			jugador.getInventory().addItem(espadaConejo);
			
			// Only this branch and the five single-sword branches close the menu; a click on any
			// other menu slot is just cancelled and the menu stays open.
			jugador.closeInventory();
		return;
		}
	}
}
