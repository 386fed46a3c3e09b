/*
 * Runs a two-step menu that lets a player pick an online player and then trigger in-game effects
 * at that player's position. crearInventarioJugadores lists online players as heads. Clicking one
 * opens the actions menu through crearInventarioTrolleos, which also registers in the plugin a
 * Troll pairing the target with the clicker. clickearInventarioTrolleos recognises the actions
 * menu by that registration rather than by its title, looks the target up by name and runs the
 * effect for the clicked slot. Any inventory close removes the registration, so a session lasts
 * only while the actions menu is open.
 */
package luciano.plugintools.inventarios;

import java.util.List;

import luciano.plugintools.PluginTools;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class InventarioTroll implements Listener {

	/**
	 * Gives access to the trollgui configuration and to the shared register of which player is
	 * acting on which target.
	 */
	private PluginTools plugin;

	public InventarioTroll(PluginTools plugin) {
		this.plugin = plugin;
	}

	// Inventario con la cantidad de jugadores conectados
	public void crearInventarioJugadores(Player jugador) {

		FileConfiguration trollgui = plugin.getTrollgui();

		Inventory inv = Bukkit.createInventory(null, 54,
				ChatColor.translateAlternateColorCodes('&', trollgui.getString("Inventory.InventoryTrollPlayersName")));
		// Next free slot; heads fill slots in the order the online-player collection yields them.
		int i = 0;

		for (Player player : Bukkit.getOnlinePlayers()) {
			ItemStack cabeza = new ItemStack(Material.SKULL_ITEM, 1, (byte) 3);
			SkullMeta meta = (SkullMeta) cabeza.getItemMeta();
			meta.setOwner(player.getName());
			cabeza.setItemMeta(meta);

			inv.setItem(i, cabeza);
			i++;

			// Stopping at 54, the menu size, keeps the index within slots 0 to 53 when more
			// players are online than the menu holds.
			if (i == 54) {
				break;
			}

		}

		jugador.openInventory(inv);
	}

	// Evento para cuando el jugador clickea en el inventario con todos los
	// jugadores
	@EventHandler
	public void clickearInventarioJugadores(InventoryClickEvent event) {

		FileConfiguration trollgui = plugin.getTrollgui();

		String titulo = ChatColor.translateAlternateColorCodes('&',
				trollgui.getString("Inventory.InventoryTrollPlayersName"));
		String tituloM = ChatColor.stripColor(titulo);

		// Esto es por si el inventario abierto por el jugador no es el
		// configurado en el archivo de configuraciones
		if (!ChatColor.stripColor(event.getInventory().getName()).equals(tituloM)) {
			return;
		}

		if (event.getCurrentItem() == null) {
			event.setCancelled(true);
			return;
		}

		if (event.getCurrentItem().getType() == Material.AIR || event.getSlotType() == null) {
			event.setCancelled(true);
			return;
		}

		Player jugador = (Player) event.getWhoClicked();

		// Every click in the player list is cancelled from here on, so heads cannot be taken out.
		event.setCancelled(true);

		// Only a head in the top menu opens the actions menu; the owner name read from its
		// SkullMeta becomes the target.
		if (event.getClickedInventory().equals(jugador.getOpenInventory().getTopInventory())) {
			SkullMeta meta = (SkullMeta) event.getCurrentItem().getItemMeta();
			String nombre = meta.getOwner();
			crearInventarioTrolleos(jugador, nombre);
		}
	}

	// Crear el inventario con todos los trolleos posibles
	public void crearInventarioTrolleos(Player jugador, String jugadorTrolleado) {

		FileConfiguration trollgui = plugin.getTrollgui();

		// %player_troll% in the configured title is replaced with the target's name, e.g.
		// "Trolling %player_troll%" with target Ana gives "Trolling Ana".
		Inventory inv = Bukkit.createInventory(null, 27,
				ChatColor.translateAlternateColorCodes('&', trollgui.getString("Inventory.TrollsInventoryName")
						.replace("%player_troll%", jugadorTrolleado)));

		ItemStack item = new ItemStack(Material.SKULL_ITEM, 1, (byte) 4);
		ItemMeta meta = item.getItemMeta();
		String creepername = "Creepers.name";
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', trollgui.getString(creepername)));
		// Each action item follows the same pattern: the name comes from <Key>.name and the lore
		// from <Key>.lore, and '&' colour codes in every lore line are translated in place before
		// the lore is set.
		List<String> lore = trollgui.getStringList("Creepers.lore");
		for (int i = 0; i < lore.size(); i++) {
			lore.set(i, ChatColor.translateAlternateColorCodes('&', lore.get(i)));
		}
		meta.setLore(lore);
		item.setItemMeta(meta);

		// Slots 0 to 6 here must match the slot checks in clickearInventarioTrolleos: Creepers,
		// Skeleton, LluviaFlecha, TNT, Rayo, FalsoOP, FalsoDeop.
		inv.setItem(0, item);

		item = new ItemStack(Material.BONE);
		meta = item.getItemMeta();
		String skeletonname = "Skeleton.name";
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', trollgui.getString(skeletonname)));
		lore = trollgui.getStringList("Skeleton.lore");
		for (int i = 0; i < lore.size(); i++) {
			lore.set(i, ChatColor.translateAlternateColorCodes('&', lore.get(i)));
		}
		meta.setLore(lore);
		item.setItemMeta(meta);

		inv.setItem(1, item);

		item = new ItemStack(Material.ARROW);
		meta = item.getItemMeta();
		String lluviaflechasname = "LluviaFlecha.name";
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', trollgui.getString(lluviaflechasname)));
		lore = trollgui.getStringList("LluviaFlecha.lore");
		for (int i = 0; i < lore.size(); i++) {
			lore.set(i, ChatColor.translateAlternateColorCodes('&', lore.get(i)));
		}
		meta.setLore(lore);
		item.setItemMeta(meta);

		inv.setItem(2, item);

		item = new ItemStack(Material.TNT);
		meta = item.getItemMeta();
		String tntname = "TNT.name";
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', trollgui.getString(tntname)));
		lore = trollgui.getStringList("TNT.lore");
		for (int i = 0; i < lore.size(); i++) {
			lore.set(i, ChatColor.translateAlternateColorCodes('&', lore.get(i)));
		}
		meta.setLore(lore);
		item.setItemMeta(meta);

		inv.setItem(3, item);

		item = new ItemStack(Material.MOB_SPAWNER);
		meta = item.getItemMeta();
		String rayoname = "Rayo.name";
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', trollgui.getString(rayoname)));
		lore = trollgui.getStringList("Rayo.lore");
		for (int i = 0; i < lore.size(); i++) {
			lore.set(i, ChatColor.translateAlternateColorCodes('&', lore.get(i)));
		}
		meta.setLore(lore);
		item.setItemMeta(meta);

		inv.setItem(4, item);

		item = new ItemStack(Material.GOLD_INGOT);
		meta = item.getItemMeta();
		String falsoopname = "FalsoOP.name";
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', trollgui.getString(falsoopname)));
		lore = trollgui.getStringList("FalsoOP.lore");
		for (int i = 0; i < lore.size(); i++) {
			lore.set(i, ChatColor.translateAlternateColorCodes('&', lore.get(i)));
		}
		meta.setLore(lore);
		item.setItemMeta(meta);

		inv.setItem(5, item);

		item = new ItemStack(Material.IRON_INGOT);
		meta = item.getItemMeta();
		String falsodeopname = "FalsoDeop.name";
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', trollgui.getString(falsodeopname)));
		lore = trollgui.getStringList("FalsoDeop.lore");
		for (int i = 0; i < lore.size(); i++) {
			lore.set(i, ChatColor.translateAlternateColorCodes('&', lore.get(i)));
		}
		meta.setLore(lore);
		item.setItemMeta(meta);

		inv.setItem(6, item);

		// Opening this menu first closes the player list, and that close reaches
		// alCerrarInventario; registering only afterwards keeps the new Troll from being removed
		// by it.
		jugador.openInventory(inv);
		Troll troll = new Troll(jugadorTrolleado, jugador.getName());

		// If the clicker is already registered, the existing entry and its target are kept rather
		// than replaced.
		if (!plugin.jugadorEstaTrolleando(jugador.getName())) {
			plugin.agregarTrolleo(troll);
		}
	}

	// Evento para cuando el jugador clickee el inventario general (Creepers,
	// Skeleton, LluviaFlecha, TNT, Rayo, FalsoOP y FalsoDeop)
	@EventHandler
	public void clickearInventarioTrolleos(InventoryClickEvent event) {

		Player jugador = (Player) event.getWhoClicked();

		// The actions menu is recognised by the clicker having a registration, not by its title,
		// so while one exists every click this player makes is cancelled.
		if (plugin.jugadorEstaTrolleando(jugador.getName())) {

			if (event.getCurrentItem() == null) {
				event.setCancelled(true);
				return;
			}

			if (event.getCurrentItem().getType() == Material.AIR || event.getSlotType() == null) {
				event.setCancelled(true);
				return;
			}

			event.setCancelled(true);
			// Only clicks in the top (actions) menu run an action, not clicks on the player's own
			// inventory below it.
			if (!event.getClickedInventory().equals(jugador.getOpenInventory().getTopInventory())) {
				return;
			}
			Troll troll = plugin.getTroll(jugador.getName());
			// The target is stored by name and looked up again on each click, so the lookup
			// reflects whether that player is still online.
			Player jugadorTrolleado = Bukkit.getPlayer(troll.getJugadorTrolleado());

			// El jugador trolleado puede haberse desconectado
			if (jugadorTrolleado == null) {
				return;
			}

			// getLocation returns a new Location on each call, so re-reading it before each offset
			// keeps every spawn relative to the target: with the target at x=10, creepers go to
			// x=11 and x=9, then to z plus 1 and z minus 1.
			if (event.getSlot() == 0) {
				Location l = jugadorTrolleado.getLocation();
				l.setX(l.getX() + 1);
				jugadorTrolleado.getWorld().spawnEntity(l, EntityType.CREEPER);
				l = jugadorTrolleado.getLocation();
				l.setX(l.getX() - 1);
				jugadorTrolleado.getWorld().spawnEntity(l, EntityType.CREEPER);
				l = jugadorTrolleado.getLocation();
				l.setZ(l.getZ() + 1);
				jugadorTrolleado.getWorld().spawnEntity(l, EntityType.CREEPER);
				l = jugadorTrolleado.getLocation();
				l.setZ(l.getZ() - 1);
				jugadorTrolleado.getWorld().spawnEntity(l, EntityType.CREEPER);
				// Closing the menu fires alCerrarInventario, which ends the registration, so each
				// opening of the menu runs one action; slots 7 and above have no action and leave
				// the menu open.
				jugador.closeInventory();
			}

			if (event.getSlot() == 2) {
				Location l = jugadorTrolleado.getLocation();
				l.setX(l.getX() + 1);
				jugadorTrolleado.getWorld().spawnEntity(l, EntityType.ARROW);
				l = jugadorTrolleado.getLocation();
				l.setX(l.getX() - 1);
				jugadorTrolleado.getWorld().spawnEntity(l, EntityType.ARROW);
				l = jugadorTrolleado.getLocation();
				l.setZ(l.getZ() + 1);
				jugadorTrolleado.getWorld().spawnEntity(l, EntityType.ARROW);
				l = jugadorTrolleado.getLocation();
				l.setZ(l.getZ() - 1);
				jugadorTrolleado.getWorld().spawnEntity(l, EntityType.ARROW);
				l = jugadorTrolleado.getLocation();
				l.setY(l.getY() + 5);
				// The last three arrows share one location, five blocks above the target.
				jugadorTrolleado.getWorld().spawnEntity(l, EntityType.ARROW);
				jugadorTrolleado.getWorld().spawnEntity(l, EntityType.ARROW);
				jugadorTrolleado.getWorld().spawnEntity(l, EntityType.ARROW);
				jugador.closeInventory();
			}

			if (event.getSlot() == 3) {
				Location l = jugadorTrolleado.getLocation();
				jugadorTrolleado.getWorld().spawnEntity(l, EntityType.PRIMED_TNT);
				jugador.closeInventory();
			}

			if (event.getSlot() == 4) {
				Location l = jugadorTrolleado.getLocation();
				l.setY(l.getY() + 1);
				jugadorTrolleado.getWorld().spawnEntity(l, EntityType.LIGHTNING);
				jugador.closeInventory();
			}

			if (event.getSlot() == 5) {
				String falsoopmessage = "FalsoOP.message";
				FileConfiguration trollgui = plugin.getTrollgui();
				// replaceAll treats its first argument as a regular expression; %player_troll%
				// contains no special characters, so it is replaced literally with the target's
				// name.
				jugadorTrolleado
						.sendMessage(ChatColor.translateAlternateColorCodes('&', trollgui.getString(falsoopmessage))
								.replaceAll("%player_troll%", jugadorTrolleado.getName()));
				jugador.closeInventory();
			}

			if (event.getSlot() == 6) {
				String falsodeopmessage = "FalsoDeop.message";
				FileConfiguration trollgui = plugin.getTrollgui();
				jugadorTrolleado
						.sendMessage(ChatColor.translateAlternateColorCodes('&', trollgui.getString(falsodeopmessage))
								.replaceAll("%player_troll%", jugadorTrolleado.getName()));
				jugador.closeInventory();
			}

			// The slot checks are separate ifs rather than else-ifs; since a click has only one
			// slot, their order does not matter and slot 1 can sit last.
			if (event.getSlot() == 1) {
				Location l = jugadorTrolleado.getLocation();
				l.setY(l.getY() + 4);
				jugadorTrolleado.getWorld().spawnEntity(l, EntityType.SKELETON);
				jugadorTrolleado.getWorld().spawnEntity(l, EntityType.SKELETON);
				jugadorTrolleado.getWorld().spawnEntity(l, EntityType.SKELETON);
				jugadorTrolleado.getWorld().spawnEntity(l, EntityType.SKELETON);
				jugadorTrolleado.getWorld().spawnEntity(l, EntityType.SKELETON);
				jugadorTrolleado.getWorld().spawnEntity(l, EntityType.SKELETON);
				jugador.closeInventory();
			}

		}
	}

	// Evento para cuando se cierra el inventario de los trolleos
	@EventHandler
	public void alCerrarInventario(InventoryCloseEvent event) {

		Player jugador = (Player) event.getPlayer();

		// Any inventory close by a registered player removes the entry, whichever inventory was
		// closed, which ends the session started in crearInventarioTrolleos.
		if (plugin.jugadorEstaTrolleando(jugador.getName())) {
			plugin.removerTrolleo(jugador.getName());
		}

	}
}
