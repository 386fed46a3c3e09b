// Stand-in for the Bukkit/Spigot server API (Minecraft 1.8): only what the plug-in calls.
package org.bukkit;

public enum GameMode {
	SURVIVAL, CREATIVE
}
