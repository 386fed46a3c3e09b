// Stand-in for the Bukkit/Spigot server API (Minecraft 1.8): only what the plug-in calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	private YamlConfiguration(Map<?, ?> leido) {
		super(leido);
	}

	public static YamlConfiguration loadConfiguration(Reader lector) {
		Object leido = new Yaml().load(lector);
		return new YamlConfiguration(leido instanceof Map ? (Map<?, ?>) leido : null);
	}

	/** A file that is missing or can't be read gives an empty configuration. */
	public static YamlConfiguration loadConfiguration(File archivo) {
		// Invalid YAML throws here, unlike Bukkit, which logs it.
		try (Reader lector = Files.newBufferedReader(archivo.toPath(), StandardCharsets.UTF_8)) {
			return loadConfiguration(lector);
		} catch (IOException e) {
			return new YamlConfiguration(null);
		}
	}
}
