/*
 * Loads the plugin when the server enables it: it records the version from the plugin description,
 * makes sure config.yml and four more YAML files exist in the plugin folder, and loads them. It
 * then binds the tools command to ComandoPrincipal and registers thirteen listeners, each given
 * this instance except InventarioArmas. Those objects share two stores kept here: a list of chat
 * messages guarded by its own lock, and a map of ongoing trolls keyed by the name of the player
 * doing the trolling.
 */
package luciano.plugintools;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import luciano.plugintools.comandos.ComandoPrincipal;
import luciano.plugintools.eventos.Bloqueo;
import luciano.plugintools.eventos.Broadcast;
import luciano.plugintools.eventos.CartelesListener;
import luciano.plugintools.eventos.Chat;
import luciano.plugintools.eventos.DisparoListener;
import luciano.plugintools.eventos.Inventario;
import luciano.plugintools.eventos.JugadorListener;
import luciano.plugintools.eventos.MensajesEntrada;
import luciano.plugintools.eventos.PlayerListener;
import luciano.plugintools.eventos.Salida;
import luciano.plugintools.inventarios.InventarioArmas;
import luciano.plugintools.inventarios.InventarioTroll;
import luciano.plugintools.inventarios.Troll;
import luciano.plugintools.pistolas.AK47;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Clase principal: carga los archivos del plugin, registra el comando /tools y todos los eventos.
 */
public class PluginTools extends JavaPlugin {

	public String version;
	private FileConfiguration messages;
	private FileConfiguration swords;
	private FileConfiguration trollgui;
	private FileConfiguration motd;
	// Los mensajes del chat llegan desde AsyncPlayerChatEvent, que puede correr en otros hilos.
	final List<MensajeChat> mensajesChat = new ArrayList<>();
	// Quien trollea a quien, por el nombre del jugador que trollea.
	private final Map<String, Troll> trolleos = new HashMap<>();

	@Override
	public void onEnable() {
		version = getDescription().getVersion();
		//Se crean los archivos que falten en la carpeta del plugin y se cargan.
		saveDefaultConfig();
		// Loading every file before the command and listeners are registered means no handler can
		// run before its configuration is in place.
		reloadMessages();
		reloadSwords();
		reloadTrollgui();
		reloadMotd();

		getCommand("tools").setExecutor(new ComandoPrincipal(this));

		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new Bloqueo(this), this);
		pm.registerEvents(new Broadcast(this), this);
		pm.registerEvents(new CartelesListener(this), this);
		pm.registerEvents(new Chat(this), this);
		pm.registerEvents(new DisparoListener(this), this);
		pm.registerEvents(new Inventario(this), this);
		pm.registerEvents(new JugadorListener(this), this);
		pm.registerEvents(new MensajesEntrada(this), this);
		pm.registerEvents(new PlayerListener(this), this);
		pm.registerEvents(new Salida(this), this);
		pm.registerEvents(new InventarioArmas(), this);
		pm.registerEvents(new InventarioTroll(this), this);
		pm.registerEvents(new AK47(this), this);
	}

	//Carga un archivo de la carpeta del plugin, escribiendo antes el que viene en el plugin si no existe.
	private FileConfiguration cargarArchivo(String nombre) {
		// Each file is resolved inside the plugin's data folder, so reloads read what an admin has
		// edited there.
		File archivo = new File(getDataFolder(), nombre);
		if (!archivo.exists()) {
			// Runs only when the file is missing, and false also keeps it from overwriting an
			// existing file, so local edits survive restarts. Bukkit throws
			// IllegalArgumentException if the jar has no resource with this name.
			saveResource(nombre, false);
		}
		// Always reads the copy on disk, including one that saveResource has just written.
		return YamlConfiguration.loadConfiguration(archivo);
	}

	public FileConfiguration getMessages() {
		return messages;
	}

	public FileConfiguration getSwords() {
		return swords;
	}

	public FileConfiguration getTrollgui() {
		return trollgui;
	}

	/**
	 * Each reload replaces the held configuration with a fresh read, so callers that keep an older
	 * FileConfiguration keep the older values.
	 */
	public void reloadMessages() {
		messages = cargarArchivo("messages.yml");
	}

	public void reloadMotd() {
		motd = cargarArchivo("motd.yml");
	}

	public void reloadTrollgui() {
		trollgui = cargarArchivo("trollgui.yml");
	}

	public void reloadSwords() {
		swords = cargarArchivo("swords.yml");
	}

	public void agregarMensajeChat(MensajeChat mensaje) {
		// The lock is the list itself, so any code that reads mensajesChat needs to hold the same
		// lock to see a consistent list.
		synchronized (mensajesChat) {
			mensajesChat.add(mensaje);
		}
	}

	public void agregarTrolleo(Troll troll) {
		// The map holds one entry per name, so a second troll by the same player replaces the
		// first. Unlike the chat list, this map takes no lock.
		trolleos.put(troll.getJugador(), troll);
	}

	public boolean jugadorEstaTrolleando(String jugador) {
		return trolleos.containsKey(jugador);
	}

	public Troll getTroll(String jugador) {
		// Gives null when the player has no troll in progress.
		return trolleos.get(jugador);
	}

	public void removerTrolleo(String jugador) {
		// Removing a name that has no entry leaves the map unchanged.
		trolleos.remove(jugador);
	}
}
