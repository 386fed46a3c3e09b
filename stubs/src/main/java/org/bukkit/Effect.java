// Stand-in for the Bukkit/Spigot server API (Minecraft 1.8): only what the plug-in calls.
package org.bukkit;

public enum Effect {
	COLOURED_DUST, CLOUD
}
