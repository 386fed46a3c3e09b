// Stand-in for the Bukkit/Spigot server API (Minecraft 1.8): only what the plug-in calls.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/** A click on one slot of the open (top) inventory or of the player's own one below it. */
public class InventoryClickEvent extends Event {
	private final Player jugador;
	private final Inventory inventario;
	private final Inventory clicado;
	private final int slot;

	public InventoryClickEvent(Player jugador, Inventory inventario, Inventory clicado, int slot) {
		this.jugador = jugador;
		this.inventario = inventario;
		this.clicado = clicado;
		this.slot = slot;
	}

	public Player getWhoClicked() { return jugador; }
	/** The open (top) inventory, whichever was clicked. */
	public Inventory getInventory() { return inventario; }
	public Inventory getClickedInventory() { return clicado; }
	public ItemStack getCurrentItem() { return clicado.getItem(slot); }
	public int getSlot() { return slot; }
	/**
	 * Always CONTAINER here; Bukkit reports the clicked slot's real type.
	 */
	public InventoryType.SlotType getSlotType() { return InventoryType.SlotType.CONTAINER; }
}
