// Stand-in for the Bukkit/Spigot server API (Minecraft 1.8): only what the plug-in calls.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The server: its worlds, the players online, the plug-ins' commands and event handlers. What
 * reaches players and the world is printed one line each, led by who or where.
 */
public class Server {
	private final File carpeta;
	private final PrintStream salida;
	private final Consumer<String> lineasDeConsola;
	private final Map<String, World> mundos = new LinkedHashMap<>();
	private final Map<String, Player> jugadores = new LinkedHashMap<>();
	private final Map<String, Command> comandos = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final ConsoleCommandSender consola = new ConsoleCommandSender() {
		@Override public void sendMessage(String mensaje) { imprimir("Consola", mensaje); }
		@Override public boolean isOp() { return true; }
		@Override public boolean hasPermission(String permiso) { return true; }
		@Override public String getName() { return "CONSOLE"; }
	};

	/** Creates the worlds world, world_nether and world_the_end; console lines go to lineasDeConsola. */
	public Server(File carpeta, PrintStream salida, Consumer<String> lineasDeConsola) {
		this.carpeta = carpeta;
		this.salida = salida;
		this.lineasDeConsola = lineasDeConsola;
		for (String nombre : new String[] { "world", "world_nether", "world_the_end" }) mundos.put(nombre, new World(nombre));
		Bukkit.setServer(this);
	}

	public World getWorld(String nombre) { return mundos.get(nombre); }
	public ConsoleCommandSender getConsoleSender() { return consola; }
	public PluginManager getPluginManager() { return pluginManager; }
	public Collection<Player> getOnlinePlayers() { return new ArrayList<>(jugadores.values()); }
	public Command getCommand(String nombre) { return comandos.get(nombre.toLowerCase()); }

	/**
	 * Exact name only, ignoring case; Bukkit's getPlayer also accepts a unique name prefix.
	 */
	public Player getPlayer(String nombre) {
		for (Player jugador : jugadores.values()) {
			if (jugador.getName().equalsIgnoreCase(nombre)) return jugador;
		}
		return null;
	}

	public void imprimir(String quien, String texto) {
		salida.println("[" + quien + "] " + texto);
	}

	/** Loads a plug-in through its plugin.yml: its commands, its main class, then onEnable. */
	public JavaPlugin cargarPlugin(ClassLoader cargador, InputStream pluginYml) throws ReflectiveOperationException {
		PluginDescriptionFile descripcion = new PluginDescriptionFile(pluginYml);
		for (Map.Entry<String, String> comando : descripcion.getCommands().entrySet()) {
			comandos.put(comando.getKey().toLowerCase(), new Command(comando.getValue()));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(descripcion.getMain(), true, cargador).getDeclaredConstructor().newInstance();
		plugin.iniciar(this, descripcion, new File(carpeta, "plugins/" + descripcion.getName()));
		plugin.onEnable();
		imprimir("Consola", descripcion.getName() + " " + descripcion.getVersion() + " activado");
		return plugin;
	}

	/** The console runs console lines and plug-in commands; a player runs plug-in commands. */
	public boolean dispatchCommand(CommandSender quien, String linea) {
		if (quien == consola) {
			lineasDeConsola.accept(linea);
		} else if (!ejecutarComando(quien, linea)) {
			quien.sendMessage("Comando desconocido");
		}
		// Always true; Bukkit returns false when no command matches.
		return true;
	}

	/** Runs a plug-in's command; false when no plug-in has it. */
	public boolean ejecutarComando(CommandSender quien, String linea) {
		String[] partes = linea.trim().split(" +");
		Command comando = getCommand(partes[0]);
		if (comando == null) return false;
		String[] args = new String[partes.length - 1];
		System.arraycopy(partes, 1, args, 0, args.length);
		comando.ejecutar(quien, partes[0], args);
		return true;
	}

	public void entrar(String nombre) {
		World mundo = mundos.get("world");
		Player jugador = new Player(nombre, new Location(mundo, 0.5, 64, 0.5, 0, 0));
		jugadores.put(nombre, jugador);
		mundo.getEntities().add(jugador);
		imprimir("Consola", nombre + " entró en " + jugador.getLocation());
	}

	/** The quit message goes to everyone once the player has left. */
	public void salir(Player jugador) {
		PlayerQuitEvent evento = new PlayerQuitEvent(jugador, "§e" + jugador.getName() + " salió del juego");
		pluginManager.callEvent(evento);
		jugadores.remove(jugador.getName());
		jugador.getWorld().getEntities().remove(jugador);
		if (evento.getQuitMessage() != null) difundir(evento.getQuitMessage());
	}

	public void difundir(String mensaje) {
		imprimir("Todos", mensaje);
	}
}
