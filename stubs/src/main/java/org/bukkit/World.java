// Stand-in for the Bukkit/Spigot server API (Minecraft 1.8): only what the plug-in calls.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Monster;

/** A flat world: solid ground below y 64, air above unless a block was set. */
public class World {
	private final String nombre;
	private final Map<String, Material> bloques = new HashMap<>();
	private final List<Entity> entidades = new ArrayList<>();

	public World(String nombre) {
		this.nombre = nombre;
	}

	public String getName() {
		return nombre;
	}

	public Block getBlockAt(int x, int y, int z) {
		return new Block(this, x, y, z);
	}

	public Material tipo(int x, int y, int z) {
		Material tipo = bloques.get(x + " " + y + " " + z);
		return tipo != null ? tipo : y < 64 ? Material.GRASS : Material.AIR;
	}

	public void poner(int x, int y, int z, Material tipo) {
		bloques.put(x + " " + y + " " + z, tipo);
	}

	public List<Entity> getEntities() {
		return entidades;
	}

	public Entity spawnEntity(Location lugar, EntityType tipo) {
		Entity entidad = tipo == EntityType.FIREWORK ? new Firework(lugar)
				: tipo == EntityType.CREEPER || tipo == EntityType.SKELETON || tipo == EntityType.ZOMBIE ? new Monster(tipo, lugar)
				: new Entity(tipo, lugar);
		entidades.add(entidad);
		Bukkit.getServer().imprimir(lugar.toString(), "aparece " + entidad);
		return entidad;
	}

	public void playSound(Location lugar, Sound sonido, float volumen, float tono) {
		// Only prints the sound, unlike Bukkit, which plays it to the players near the place.
		Bukkit.getServer().imprimir(lugar.toString(), "sonido " + sonido + " " + volumen + " " + tono);
	}

	public void playEffect(Location lugar, Effect efecto, int dato) {
		// Only prints the effect, unlike Bukkit, which shows it to the players near the place.
		Bukkit.getServer().imprimir(lugar.toString(), "efecto " + efecto + " " + dato);
	}

	/** Entities whose body, 0.6 wide and 1.8 high from the feet, meets the box around the place. */
	public Collection<Entity> getNearbyEntities(Location lugar, double x, double y, double z) {
		List<Entity> cerca = new ArrayList<>();
		for (Entity entidad : entidades) {
			Location pies = entidad.getLocation();
			// Every entity gets the same body in this stub, whatever its type, unlike Minecraft,
			// where each type has its own size.
			if (Math.abs(pies.getX() - lugar.getX()) <= x + 0.3 && Math.abs(pies.getZ() - lugar.getZ()) <= z + 0.3
					&& pies.getY() <= lugar.getY() + y && pies.getY() + 1.8 >= lugar.getY() - y) {
				cerca.add(entidad);
			}
		}
		return cerca;
	}
}
