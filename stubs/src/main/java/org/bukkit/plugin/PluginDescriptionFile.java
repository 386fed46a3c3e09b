// Stand-in for the Bukkit/Spigot server API (Minecraft 1.8): only what the plug-in calls.
package org.bukkit.plugin;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;

/** What a plug-in's plugin.yml says: its name, main class, version and commands with their usage. */
public class PluginDescriptionFile {
	private final String nombre, main, version;
	private final Map<String, String> comandos = new LinkedHashMap<>();

	public PluginDescriptionFile(InputStream pluginYml) {
		YamlConfiguration yml = YamlConfiguration.loadConfiguration(new InputStreamReader(pluginYml, StandardCharsets.UTF_8));
		// Missing name, main or version give null here; Bukkit rejects the file.
		nombre = yml.getString("name");
		main = yml.getString("main");
		version = yml.getString("version");
		ConfigurationSection seccion = yml.getConfigurationSection("commands");
		if (seccion != null) {
			for (String comando : seccion.getKeys(false)) {
				String uso = seccion.getString(comando + ".usage");
				comandos.put(comando, uso == null ? "/" + comando : uso);
			}
		}
	}

	public String getName() { return nombre; }
	public String getMain() { return main; }
	public String getVersion() { return version; }
	public Map<String, String> getCommands() { return comandos; }
}
