// Stand-in for a Minecraft 1.8 server's host program: it loads the plug-ins and plays the
// players' part from console lines. Not a game server: nothing ticks, nothing goes over a network.
package servidor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;

/**
 * Console lines: entrar, op, permiso, bloque, modo, invocar, entidades, ver, parar; a player's
 * actions as "<jugador> <acción>"; any other line is a command of the console.
 */
public class Consola {
	private final Server servidor;

	public Consola(File carpeta, PrintStream salida) {
		servidor = new Server(carpeta, salida, this::ejecutar);
	}

	public Server getServidor() {
		return servidor;
	}

	/** Loads every plugins/*.jar of the current folder, then runs standard input until "parar". */
	public static void main(String[] args) throws IOException {
		Consola consola = new Consola(new File("."), new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		File[] jars = new File("plugins").listFiles((carpeta, nombre) -> nombre.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			URLClassLoader cargador = new URLClassLoader(new URL[] { jar.toURI().toURL() }, Consola.class.getClassLoader());
			try (InputStream pluginYml = cargador.findResource("plugin.yml").openStream()) {
				consola.servidor.cargarPlugin(cargador, pluginYml);
			} catch (Exception e) {
				consola.servidor.imprimir("Consola", "No se pudo cargar " + jar + ": " + e);
			}
		}
		BufferedReader lector = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String linea; (linea = lector.readLine()) != null && !linea.trim().equals("parar");) {
			consola.ejecutar(linea);
		}
	}

	public void ejecutar(String linea) {
		String[] p = linea.trim().split(" +");
		if (p[0].isEmpty()) return;
		try {
			Player jugador = servidor.getPlayer(p[0]);
			if (jugador != null && p.length > 1) {
				accion(jugador, p, linea.trim());
			} else if (!ordenDeConsola(p) && !servidor.ejecutarComando(servidor.getConsoleSender(), linea)) {
				servidor.imprimir("Consola", "Comando desconocido: " + p[0]);
			}
		} catch (RuntimeException e) {
			servidor.imprimir("Consola", "Error: " + e);
		}
	}

	private boolean ordenDeConsola(String[] p) {
		switch (p[0]) {
		case "entrar":
			servidor.entrar(p[1]);
			return true;
		case "op":
			jugador(p[1]).setOp(true);
			servidor.imprimir("Consola", p[1] + " es op");
			return true;
		case "permiso":
			jugador(p[1]).darPermiso(p[2]);
			servidor.imprimir("Consola", p[1] + " tiene el permiso " + p[2]);
			return true;
		case "bloque":
			bloque(mundo(p[1]), p, 2).setType(Material.valueOf(p[5]));
			return true;
		case "modo":
			jugador(p[1]).setGameMode(GameMode.valueOf(p[2]));
			servidor.imprimir("Consola", p[1] + " en modo " + p[2]);
			return true;
		case "invocar":
			World mundo = mundo(p[2]);
			mundo.spawnEntity(new Location(mundo, Double.parseDouble(p[3]), Double.parseDouble(p[4]), Double.parseDouble(p[5]), 0, 0), EntityType.valueOf(p[1]));
			return true;
		case "entidades":
			for (Entity entidad : mundo(p[1]).getEntities()) {
				servidor.imprimir(p[1], entidad + " en " + entidad.getLocation() + " salud " + entidad.getHealth());
			}
			return true;
		case "ver":
			Player jugador = jugador(p[1]);
			jugador.imprimir(jugador.dondeMira() + ", op " + jugador.isOp() + ", modo " + jugador.getGameMode() + ", salud " + jugador.getHealth()
					+ ", efectos " + jugador.getActivePotionEffects());
			jugador.imprimir("inventario " + Player.describir(jugador.getInventory()) + ", en la mano " + jugador.getItemInHand());
			Inventory abierto = jugador.getOpenInventory().getTopInventory();
			jugador.imprimir(abierto == null ? "sin inventario abierto" : "inventario abierto " + Player.describir(abierto));
			return true;
		default:
			return false;
		}
	}

	/** A player's action fires the event a real server fires; unless cancelled the server does its part. */
	private void accion(Player jugador, String[] p, String linea) {
		if (p[1].startsWith("/")) {
			servidor.dispatchCommand(jugador, linea.substring(linea.indexOf('/') + 1));
			return;
		}
		World mundo = jugador.getWorld();
		switch (p[1]) {
		case "chat":
			AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(jugador, linea.split(" +", 3)[2]);
			if (!llamar(chat)) servidor.difundir(String.format(chat.getFormat(), jugador.getName(), chat.getMessage()));
			break;
		case "ir":
			Location l = jugador.getLocation();
			Location destino = new Location(mundo, Double.parseDouble(p[2]), Double.parseDouble(p[3]), Double.parseDouble(p[4]),
					p.length > 6 ? Float.parseFloat(p[5]) : l.getYaw(), p.length > 6 ? Float.parseFloat(p[6]) : l.getPitch());
			// Fires one move event built from the player alone, then teleports; a real server
			// fires PlayerMoveEvent with the from and to locations as the player walks.
			if (!llamar(new PlayerMoveEvent(jugador))) jugador.teleport(destino);
			break;
		case "poner":
			if (!llamar(new BlockPlaceEvent(jugador))) bloque(mundo, p, 2).setType(Material.valueOf(p[5]));
			break;
		case "romper":
			// Only sets the block to air; a real server also drops the block's items for a player
			// in survival.
			if (!llamar(new BlockBreakEvent(jugador))) bloque(mundo, p, 2).setType(Material.AIR);
			break;
		case "derecho":
		case "izquierdo":
			boolean derecho = p[1].equals("derecho"), conBloque = p.length > 4;
			Action accion = conBloque ? (derecho ? Action.RIGHT_CLICK_BLOCK : Action.LEFT_CLICK_BLOCK) : (derecho ? Action.RIGHT_CLICK_AIR : Action.LEFT_CLICK_AIR);
			// Nothing follows the event, cancelled or not, where a real server would go on to use
			// the held item.
			llamar(new PlayerInteractEvent(jugador, accion, conBloque ? bloque(mundo, p, 2) : null));
			break;
		case "pisar":
			llamar(new PlayerInteractEvent(jugador, Action.PHYSICAL, bloque(mundo, p, 2)));
			break;
		case "pegar":
			Player otro = jugador(p[2]);
			// Always deals 1 damage; a real server takes the amount from the weapon, through the
			// event's damage value.
			if (!llamar(new EntityDamageByEntityEvent(jugador, otro))) otro.damage(1);
			break;
		case "dormir":
			// Only prints a line; a real server would also put the player in the bed.
			if (!llamar(new PlayerBedEnterEvent(jugador))) jugador.imprimir("duerme");
			break;
		case "mano":
			jugador.setHeldItemSlot(Integer.parseInt(p[2]));
			jugador.imprimir("en la mano " + jugador.getItemInHand());
			break;
		case "clic":
		case "clicpropio":
			Inventory abierto = jugador.getOpenInventory().getTopInventory();
			if (abierto == null) jugador.imprimir("sin inventario abierto");
			else llamar(new InventoryClickEvent(jugador, abierto, p[1].equals("clic") ? abierto : jugador.getInventory(), Integer.parseInt(p[2])));
			break;
		case "cerrar":
			jugador.closeInventory();
			break;
		case "salir":
			servidor.salir(jugador);
			break;
		default:
			servidor.imprimir("Consola", "Acción desconocida: " + p[1]);
		}
	}

	/** Fires the event; true when a handler cancelled it. */
	private boolean llamar(Event evento) {
		servidor.getPluginManager().callEvent(evento);
		return evento.isCancelled();
	}

	private Player jugador(String nombre) {
		Player jugador = servidor.getPlayer(nombre);
		if (jugador == null) throw new IllegalArgumentException(nombre + " no está conectado");
		return jugador;
	}

	private World mundo(String nombre) {
		World mundo = servidor.getWorld(nombre);
		if (mundo == null) throw new IllegalArgumentException("No existe el mundo " + nombre);
		return mundo;
	}

	private static Block bloque(World mundo, String[] p, int desde) {
		return mundo.getBlockAt(Integer.parseInt(p[desde]), Integer.parseInt(p[desde + 1]), Integer.parseInt(p[desde + 2]));
	}
}
