/*
 * Runs each /tools subcommand as console lines and compares the exact text the server prints: chat
 * lines, items given, menus opened, sounds, titles and teleports. Each test starts with Ana as
 * operator and Bob without permissions, so most checks pair a refusal for Bob with success for
 * Ana, or for Bob after a permiso line.
 */
package luciano.plugintools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ComandoPrincipalTest extends ServidorDePrueba {

	/**
	 * This is the exact refusal text, including its colour code. Checks add the "[Bob] " prefix
	 * and the newline.
	 */
	private static final String SIN_PERMISOS = "§cNo tienes permisos para usar este comando";

	@BeforeEach
	void entrar() {
		ejecutar("entrar Ana", "entrar Bob", "op Ana");
	}

	@Test
	void sinArgumentoListaLosComandosYLaConsolaRecibeElRechazo() {
		String lista = ejecutar("Bob /tools");
		// The help text is eighteen printed lines, so adding or removing a help line changes this
		// count.
		assertEquals(18, lista.split("\n").length);
		assertTrue(lista.contains("[Bob] §a[§ePluginTools§a] §eUtiliza §a/tools update "));
		// A line without a slash runs from the console. The console gets the refusal, followed by
		// a second line echoing /tools.
		String consola = ejecutar("tools");
		assertEquals("[Consola] §a[§ePluginTools§a] §cNo puedes escribir comandos desde la consola\n[Consola] /tools\n", consola);
	}

	@Test
	void versionDePluginYml() {
		// The 1.0 comes from plugin.yml, which onEnable reads into version.
		assertEquals("[Bob] §a[§ePluginTools§a] §eVersion del plugin: §a1.0\n", ejecutar("Bob /tools version"));
	}

	@Test
	void reloadLeeLosArchivosDeNuevoSoloConPermiso() throws Exception {
		assertEquals("[Bob] " + SIN_PERMISOS + "\n", ejecutar("Bob /tools reload"));
		// messages.yml lives in the temporary server folder under plugins/PluginTools, where
		// onEnable copied it.
		File messages = new File(carpeta, "plugins/PluginTools/messages.yml");
		String texto = new String(Files.readAllBytes(messages.toPath()), StandardCharsets.UTF_8);
		// The file on disk is edited directly, so the new reply proves that reload reads
		// messages.yml again.
		Files.write(messages.toPath(), texto.replace("El plugin se recargo correctamente", "Recargado").getBytes(StandardCharsets.UTF_8));
		// split drops the output of the permiso line and keeps only the reload reply.
		assertEquals("[Bob] §a[§ePluginTools§a] §aRecargado\n", ejecutar("permiso Bob tools.reload", "Bob /tools reload").split("\n", 2)[1]);
	}

	@Test
	void setspawnGuardaElLugarYSpawnLlevaAlli() {
		assertEquals("[Bob] §cEl spawn no esta establecido\n", ejecutar("Bob /tools spawn"));
		assertEquals("[Bob] " + SIN_PERMISOS + "\n", ejecutar("Bob /tools setspawn"));
		// Ana moves to 3.5 70 -2 with yaw 90 and pitch 15 before setting the spawn, so those
		// values should come back when Bob is teleported.
		assertTrue(ejecutar("Ana ir 3.5 70 -2 90 15", "Ana /tools setspawn").contains("[Ana] §aEl spawn se establecio correctamente"));
		// El spawn queda guardado en config.yml: sigue alli despues de recargar.
		String spawn = ejecutar("Ana /tools reload", "Bob /tools spawn");
		// The teleport line shows the stored coordinates and both angles, with coordinates to two
		// decimals.
		assertTrue(spawn.contains("[Bob] en world 3.50 70.00 -2.00 (yaw 90.0, pitch 15.0)\n[Bob] §aFuiste teletransportado al spawn\n"), spawn);
	}

	@Test
	void addcmdYRemovecmdSobreElCartelQueSeMira() {
		// The checks run in order: a missing name, looking at nothing, looking at a block that is
		// not a sign, then success.
		assertEquals("[Ana] §cDebes usar /tools addcmd <nombre>\n", ejecutar("Ana /tools addcmd"));
		assertEquals("[Ana] §cDebes estar mirando a una placa/cartel\n", ejecutar("Ana /tools addcmd puerta"));
		// Yaw -90 turns Ana toward +x, where the blocks are placed at x 2; a stone there is not a
		// sign and gets its own message.
		ejecutar("bloque world 2 65 0 STONE", "Ana ir 0.5 64 0.5 -90 0");
		assertEquals("[Ana] §cDebes estar mirando una placa/cartel\n", ejecutar("Ana /tools addcmd puerta"));
		// Tilting the view down by 30 degrees aims at the sign post set at y 64.
		ejecutar("bloque world 2 64 0 SIGN_POST", "Ana ir 0.5 64 0.5 -90 30");
		assertTrue(ejecutar("Ana /tools addcmd Puerta").startsWith("[Ana] §aEsa placa/cartel se creo correctamente"));
		// The name was typed as Puerta but is read back under Sign.puerta. The sign gets the
		// single default command tools spawn.
		assertEquals("2.0 64.0 0.0 world [tools spawn]", plugin.getConfig().getString("Sign.puerta.x") + " " + plugin.getConfig().getString("Sign.puerta.y") + " "
				+ plugin.getConfig().getString("Sign.puerta.z") + " " + plugin.getConfig().getString("Sign.puerta.world") + " " + plugin.getConfig().getStringList("Sign.puerta.commands"));
		// The same name is refused again, and a new name on the same sign is refused because that
		// block is already registered.
		assertEquals("[Ana] §cEse nombre ya existe\n", ejecutar("Ana /tools addcmd puerta"));
		assertEquals("[Ana] §cEsa placa de plesion/cartel ya existe\n", ejecutar("Ana /tools addcmd otra"));
		assertEquals("[Bob] " + SIN_PERMISOS + "\n", ejecutar("Bob /tools removecmd"));
		// removecmd needs no name; it removes the sign Ana is looking at. A second call finds
		// nothing to remove.
		assertEquals("[Ana] §aCartel/placa eliminada correctamente\n", ejecutar("Ana /tools removecmd"));
		assertFalse(plugin.getConfig().contains("Sign.puerta"));
		assertEquals("[Ana] §cEsa placa/cartel no existe\n", ejecutar("Ana /tools removecmd"));
	}

	@Test
	void fireworklistYUnCohete() {
		String lista = ejecutar("Bob /tools fireworklist");
		// The list is paged: the first page ends with a blank line and a clickable line pointing
		// to fireworklist2.
		assertTrue(lista.contains("[Bob] §a/tools firework8\n[Bob] \n[Bob] §ePágina siguiente [clic: /tools fireworklist2]\n"), lista);
		assertTrue(ejecutar("Bob /tools fireworklist2").contains("[Bob] §a/tools spawnfirework8\n"));
		// Rocket 3 is a creeper-shaped effect in lime that fades to yellow with a trail, at power
		// 1.
		assertEquals("[Bob] recibe FIREWORK \"§aTIPO §e3\" potencia 1 [CREEPER [LIME]->[YELLOW] estela]\n[Bob] §aSe te dio un cohete §eTIPO 3\n",
				ejecutar("Bob /tools firework3"));
	}

	@Test
	void spawnfireworkLanzaUnCoheteDondeEstaElJugador() {
		String salida = ejecutar("Bob ir 1 64 2", "Bob /tools spawnfirework2");
		// Entity numbers vary, so a regex matches them. The rocket appears at Bob's own location,
		// 1 64 2.
		assertTrue(salida.matches("(?s).*\\[world 1.00 64.00 2.00\\] aparece FIREWORK #\\d+\n\\[FIREWORK #\\d+\\] cohete potencia 1 \\[STAR \\[FUCHSIA\\]->\\[OLIVE\\] estela\\]\n\\[Bob\\] §aSe lanzo un cohete\n"), salida);
	}

	@Test
	void espadasSueltasYSwordlist() {
		assertEquals("[Bob] " + SIN_PERMISOS + "\n", ejecutar("Bob /tools swordpoison"));
		// The sword needs the tools.espada.venenosa permission; split drops the output of the
		// permiso line.
		assertEquals("[Bob] recibe STONE_SWORD \"§eEspada Venenosa\"\n[Bob] §aSe te dio una §eEspada Venenosa\n",
				ejecutar("permiso Bob tools.espada.venenosa", "Bob /tools swordpoison").split("\n", 2)[1]);
		assertEquals("[Bob] " + SIN_PERMISOS + "\n", ejecutar("Bob /tools swordlist"));
		assertEquals("[Ana] §f[§eEspada Venenosa§f] [clic: /tools swordpoison]\n[Ana] §f[§cEspada Curativa§f] [clic: /tools swordregeneration]\n"
				+ "[Ana] §f[§2Espada Tortuga§f] [clic: /tools swordslowness]\n[Ana] §f[§9Espada Flash§f] [clic: /tools swordspeed]\n"
				+ "[Ana] §f[§5Espada Conejo§f] [clic: /tools swordjump]\n", ejecutar("Ana /tools swordlist"));
	}

	@Test
	void swordsPistolasYTrollAbrenSusMenus() {
		// Without permission, swords and pistolas print nothing at all instead of the usual
		// refusal.
		assertEquals("", ejecutar("Bob /tools swords", "Bob /tools pistolas"));
		// The sword menu has 27 slots, the pistol menu 27, and the troll menu 54. The troll menu
		// shows one head per online player, in join order.
		assertTrue(ejecutar("Ana /tools swords").startsWith("[Ana] abre \"§1Selector de Espadas\" (27); 11: WOOD_SWORD \"§cEspada Curativa\""));
		assertTrue(ejecutar("Ana /tools pistolas").contains("[Ana] abre \"Selector de Pistolas\" (27); 12: DIAMOND_HOE \"§dPistola\""));
		assertEquals("[Bob] " + SIN_PERMISOS + "\n", ejecutar("Bob /tools troll"));
		assertTrue(ejecutar("Ana /tools troll").contains("[Ana] abre \"§cTrollear jugadores\" (54); 0: SKULL_ITEM:3 cabeza de Ana; 1: SKULL_ITEM:3 cabeza de Bob\n"));
	}

	@Test
	void pistolaYAk47ConElPermisoDeSwordsYml() {
		assertEquals("[Bob] " + SIN_PERMISOS + "\n", ejecutar("Bob /tools pistola"));
		assertEquals("[Bob] recibe DIAMOND_HOE \"§dPistola\"\n[Bob] §aSe te dio una §dPistola\n",
				ejecutar("permiso Bob tools.pistola", "Bob /tools pistola").split("\n", 2)[1]);
		assertEquals("[Bob] " + SIN_PERMISOS + "\n", ejecutar("Bob /tools ak-47"));
		assertEquals("[Bob] recibe GOLD_HOE \"§6AK-47\"\n[Bob] §aSe te dio una §6AK-47\n",
				ejecutar("permiso Bob tools.ak47", "Bob /tools ak-47").split("\n", 2)[1]);
	}

	@Test
	void stickDaElPaloConSonido() {
		assertEquals("[Bob] " + SIN_PERMISOS + "\n", ejecutar("Bob /tools stick"));
		// The stick comes with three lore lines, and a sound plays at Ana's location, 0.5 64 0.5.
		assertEquals("[Ana] recibe STICK \"§aMostrar Title\" [§7, §7Con este palo al dar click derecho en el suelo, §7se manda el title de bienvenida]\n"
				+ "[world 0.50 64.00 0.50] sonido VILLAGER_YES 1.0 1.8\n", ejecutar("Ana /tools stick"));
	}

	@Test
	void titleMuestraElTitleDeBienvenida() {
		assertEquals("[Bob] " + SIN_PERMISOS + "\n", ejecutar("Bob /tools title"));
		// The title combines a fixed greeting with the player's name, followed by a sound.
		assertEquals("[Ana] título §aBienvenido al servidor | §eAna\n[world 0.50 64.00 0.50] sonido NOTE_PLING 1.0 1.8\n", ejecutar("Ana /tools title"));
	}
}
