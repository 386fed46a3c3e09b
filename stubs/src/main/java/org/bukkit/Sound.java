// Stand-in for the Bukkit/Spigot server API (Minecraft 1.8): only what the plug-in calls.
package org.bukkit;

public enum Sound {
	VILLAGER_YES, NOTE_PLING, FIREWORK_BLAST, FIREWORK_LARGE_BLAST2
}
