// Stand-in for the Bukkit/Spigot server API (Minecraft 1.8): only what the plug-in calls.
package org.bukkit;

/** Colour codes, handed on to bungeecord-chat's ChatColor. */
public final class ChatColor {

	public static String translateAlternateColorCodes(char codigo, String texto) {
		return net.md_5.bungee.api.ChatColor.translateAlternateColorCodes(codigo, texto);
	}

	public static String stripColor(String texto) {
		return net.md_5.bungee.api.ChatColor.stripColor(texto);
	}
}
