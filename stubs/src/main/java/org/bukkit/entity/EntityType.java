// Stand-in for the Bukkit/Spigot server API (Minecraft 1.8): only what the plug-in calls.
package org.bukkit.entity;

public enum EntityType {
	PLAYER, ZOMBIE, CREEPER, SKELETON, FIREWORK, ARROW, PRIMED_TNT, LIGHTNING
}
