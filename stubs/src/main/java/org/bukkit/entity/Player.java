// Stand-in for the Bukkit/Spigot server API (Minecraft 1.8): only what the plug-in calls.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;

public class Player extends Entity implements CommandSender {
	private final String nombre;
	private boolean op;
	private final Set<String> permisos = new HashSet<>();
	private final Inventory inventario = new Inventory(this, 36, "Inventario");
	private int mano;
	private Inventory abierto;
	private GameMode modo = GameMode.SURVIVAL;
	private final List<PotionEffect> efectos = new ArrayList<>();

	public Player(String nombre, Location lugar) {
		super(EntityType.PLAYER, lugar);
		this.nombre = nombre;
	}

	public void imprimir(String texto) {
		Bukkit.getServer().imprimir(nombre, texto);
	}

	@Override public String getName() { return nombre; }
	@Override public boolean isOp() { return op; }
	public void setOp(boolean op) { this.op = op; }
	/**
	 * Only permissions given with darPermiso count, and op status is ignored, unlike Bukkit, where
	 * an op also holds permissions that default to op.
	 */
	@Override public boolean hasPermission(String permiso) { return permisos.contains(permiso); }
	public void darPermiso(String permiso) { permisos.add(permiso); }
	public GameMode getGameMode() { return modo; }
	public void setGameMode(GameMode modo) { this.modo = modo; }
	public Inventory getInventory() { return inventario; }
	public void setHeldItemSlot(int slot) { mano = slot; }
	public ItemStack getItemInHand() { return inventario.getItem(mano); }
	public List<PotionEffect> getActivePotionEffects() { return efectos; }

	@Override
	public void sendMessage(String mensaje) {
		imprimir(mensaje);
	}

	public void sendTitle(String titulo, String subtitulo) {
		imprimir("título " + titulo + " | " + subtitulo);
	}

	/**
	 * No PlayerTeleportEvent is called and true is always returned, unlike Bukkit, where that
	 * event can cancel the teleport.
	 */
	public boolean teleport(Location destino) {
		Location desde = lugar;
		lugar = destino.clone();
		if (desde.getWorld() != destino.getWorld()) {
			if (desde.getWorld() != null) desde.getWorld().getEntities().remove(this);
			if (destino.getWorld() != null) destino.getWorld().getEntities().add(this);
		}
		imprimir(dondeMira());
		return true;
	}

	/** Where the player stands and looks: "en world 0.50 64.00 0.50 (yaw 0.0, pitch 0.0)". */
	public String dondeMira() {
		return String.format(java.util.Locale.ROOT, "en %s (yaw %.1f, pitch %.1f)", lugar, lugar.getYaw(), lugar.getPitch());
	}

	/** Walks from the eyes along the look direction to the first block that is not air. */
	public Block getTargetBlock(Set<Material> transparentes, int distancia) {
		Location paso = getLocation();
		paso.setY(paso.getY() + 1.62);
		org.bukkit.util.Vector direccion = paso.getDirection().multiply(0.01);
		// transparentes is ignored, so only air lets the ray pass, unlike Bukkit, where each
		// material in the set is passed through.
		for (int i = 0; i < distancia * 100; i++) {
			if (paso.add(direccion).getBlock().getType() != Material.AIR) break;
		}
		return paso.getBlock();
	}

	public boolean addPotionEffect(PotionEffect efecto) {
		efectos.add(efecto);
		imprimir("efecto " + efecto);
		return true;
	}

	public InventoryView getOpenInventory() {
		// With nothing open, the view's top inventory is null, unlike Bukkit, which then shows the
		// player's own crafting inventory on top.
		return new InventoryView(abierto);
	}

	/** Another open inventory is closed first, with its InventoryCloseEvent. */
	public void openInventory(Inventory inventario) {
		closeInventory();
		abierto = inventario;
		imprimir("abre " + describir(inventario));
	}

	public void closeInventory() {
		if (abierto == null) return;
		Bukkit.getServer().getPluginManager().callEvent(new InventoryCloseEvent(this));
		imprimir("cierra \"" + abierto.getName() + "\"");
		abierto = null;
	}

	public static String describir(Inventory inventario) {
		StringBuilder texto = new StringBuilder("\"" + inventario.getName() + "\" (" + inventario.getSize() + ")");
		for (int i = 0; i < inventario.getSize(); i++) {
			if (inventario.getItem(i) != null) texto.append("; ").append(i).append(": ").append(inventario.getItem(i));
		}
		return texto.toString();
	}

	public Spigot spigot() {
		return new Spigot();
	}

	public class Spigot {
		public void sendMessage(BaseComponent... componentes) {
			for (BaseComponent componente : componentes) {
				imprimir(componente.toPlainText() + (componente.getClickEvent() == null ? "" : " [clic: " + componente.getClickEvent().getValue() + "]"));
			}
		}
	}

	@Override
	public String toString() {
		return nombre;
	}
}
