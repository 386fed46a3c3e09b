// Stand-in for the Bukkit/Spigot server API (Minecraft 1.8): only what the plug-in calls.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity {
	private static int siguiente = 1;
	private final EntityType tipo;
	private final int numero = siguiente++;
	protected Location lugar;
	private double salud = 20;

	public Entity(EntityType tipo, Location lugar) {
		this.tipo = tipo;
		this.lugar = lugar.clone();
	}

	public EntityType getType() {
		return tipo;
	}

	public Location getLocation() {
		return lugar.clone();
	}

	public World getWorld() {
		return lugar.getWorld();
	}

	public double getHealth() {
		return salud;
	}

	public void setVelocity(Vector velocidad) {
		Bukkit.getServer().imprimir(toString(), "velocidad " + velocidad);
	}

	/** No time passes in this stand-in, so there are no ticks in which damage is ignored. */
	public void setNoDamageTicks(int ticks) {
	}

	public void damage(double cantidad) {
		// Health can go below zero here; Bukkit stops it at zero.
		salud -= cantidad;
		Bukkit.getServer().imprimir(toString(), "recibe " + cantidad + " de daño, salud " + salud);
	}

	@Override
	public String toString() {
		return tipo + " #" + numero;
	}
}
