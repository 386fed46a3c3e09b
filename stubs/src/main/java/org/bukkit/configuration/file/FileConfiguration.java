// Stand-in for the Bukkit/Spigot server API (Minecraft 1.8): only what the plug-in calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** A configuration held in a YAML file; SnakeYAML reads and writes it. */
public class FileConfiguration extends ConfigurationSection {

	public FileConfiguration(Map<?, ?> leido) {
		super(leido == null ? new LinkedHashMap<>() : comoMapa(leido));
	}

	public void save(File archivo) throws IOException {
		DumperOptions opciones = new DumperOptions();
		opciones.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		archivo.getAbsoluteFile().getParentFile().mkdirs();
		try (Writer escritor = new OutputStreamWriter(Files.newOutputStream(archivo.toPath()), StandardCharsets.UTF_8)) {
			new Yaml(opciones).dump(valores, escritor);
		}
	}
}
