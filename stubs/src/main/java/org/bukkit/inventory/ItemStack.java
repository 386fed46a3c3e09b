// Stand-in for the Bukkit/Spigot server API (Minecraft 1.8): only what the plug-in calls.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
	private final Material tipo;
	private final int cantidad;
	private final short daño;
	private ItemMeta meta;

	public ItemStack(Material tipo) { this(tipo, 1); }
	public ItemStack(Material tipo, int cantidad) { this(tipo, cantidad, (short) 0); }

	public ItemStack(Material tipo, int cantidad, short daño) {
		this.tipo = tipo;
		this.cantidad = cantidad;
		this.daño = daño;
	}

	public Material getType() { return tipo; }
	public boolean hasItemMeta() { return meta != null; }

	/** A copy of the item's meta, or a new one of the kind its material takes. */
	public ItemMeta getItemMeta() {
		// Air also gets a new ItemMeta here, unlike Bukkit, which gives null for air.
		return meta != null ? meta.clone() : tipo == Material.FIREWORK ? new FireworkMeta() : tipo == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
	}

	public boolean setItemMeta(ItemMeta meta) {
		// Any kind of meta is kept for any material, unlike Bukkit, which refuses meta that does
		// not fit.
		this.meta = meta == null ? null : meta.clone();
		return true;
	}

	@Override
	public boolean equals(Object otro) {
		if (!(otro instanceof ItemStack)) return false;
		ItemStack item = (ItemStack) otro;
		return tipo == item.tipo && cantidad == item.cantidad && daño == item.daño && Objects.equals(meta, item.meta);
	}

	@Override
	public int hashCode() {
		return Objects.hash(tipo, cantidad, daño, meta);
	}

	@Override
	public String toString() {
		return tipo + (daño != 0 ? ":" + daño : "") + (cantidad != 1 ? " x" + cantidad : "") + (meta != null ? " " + meta.toString().trim() : "");
	}
}
