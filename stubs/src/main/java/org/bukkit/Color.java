// Stand-in for the Bukkit/Spigot server API (Minecraft 1.8): only what the plug-in calls.
package org.bukkit;

public enum Color {
	AQUA, BLUE, FUCHSIA, LIME, MAROON, NAVY, OLIVE, ORANGE, RED, SILVER, TEAL, WHITE, YELLOW
}
