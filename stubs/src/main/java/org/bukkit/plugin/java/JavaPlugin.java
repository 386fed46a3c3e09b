// Stand-in for the Bukkit/Spigot server API (Minecraft 1.8): only what the plug-in calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

/** A plug-in's main class; its data folder is plugins/<name>/ in the server's folder. */
public abstract class JavaPlugin {
	private Server servidor;
	private PluginDescriptionFile descripcion;
	private File carpeta;
	private FileConfiguration config;

	/** The server calls this once, after creating the main class and before onEnable. */
	public final void iniciar(Server servidor, PluginDescriptionFile descripcion, File carpeta) {
		this.servidor = servidor;
		this.descripcion = descripcion;
		this.carpeta = carpeta;
	}

	public void onEnable() {
	}

	public Server getServer() { return servidor; }
	public PluginDescriptionFile getDescription() { return descripcion; }
	public File getDataFolder() { return carpeta; }
	public Command getCommand(String nombre) { return servidor.getCommand(nombre); }

	public FileConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}

	public void reloadConfig() {
		// Unlike Bukkit, the jar's config.yml is not set as defaults here, so keys missing from
		// the file get no default.
		config = YamlConfiguration.loadConfiguration(new File(carpeta, "config.yml"));
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(carpeta, "config.yml"));
		} catch (IOException e) {
			servidor.imprimir("Consola", "No se pudo guardar config.yml: " + e);
		}
	}

	public void saveDefaultConfig() {
		if (!new File(carpeta, "config.yml").exists()) saveResource("config.yml", false);
	}

	/** Copies a file of the plug-in's jar into its data folder. */
	public void saveResource(String nombre, boolean reemplazar) {
		File destino = new File(carpeta, nombre);
		if (destino.exists() && !reemplazar) return;
		try (InputStream recurso = getClass().getClassLoader().getResourceAsStream(nombre)) {
			if (recurso == null) throw new IllegalArgumentException("El plug-in no tiene " + nombre);
			destino.getParentFile().mkdirs();
			Files.copy(recurso, destino.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
