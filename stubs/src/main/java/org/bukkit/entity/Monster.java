// Stand-in for the Bukkit/Spigot server API (Minecraft 1.8): only what the plug-in calls.
package org.bukkit.entity;

import org.bukkit.Location;

public class Monster extends Entity {

	public Monster(EntityType tipo, Location lugar) {
		super(tipo, lugar);
	}
}
