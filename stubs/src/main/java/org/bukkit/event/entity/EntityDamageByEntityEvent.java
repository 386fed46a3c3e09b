// Stand-in for the Bukkit/Spigot server API (Minecraft 1.8): only what the plug-in calls.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityDamageByEntityEvent extends Event {
	private final Entity atacante, dañado;

	public EntityDamageByEntityEvent(Entity atacante, Entity dañado) {
		this.atacante = atacante;
		this.dañado = dañado;
	}

	public Entity getDamager() { return atacante; }
	public Entity getEntity() { return dañado; }
}
