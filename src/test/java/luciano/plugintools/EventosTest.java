/*
 * Triggers player actions through console lines and checks how the listeners react: per-world bans
 * on actions, chat format and logging, signs and pressure plates made with addcmd, sword effects,
 * menu clicks, gun shots, the title stick, the troll menus and the quit message. Results are read
 * from printed lines, including the " cancelado" line for a cancelled event, and from the plugin's
 * fields.
 */
package luciano.plugintools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EventosTest extends ServidorDePrueba {

	@BeforeEach
	void entrar() {
		ejecutar("entrar Ana", "entrar Bob", "op Ana");
	}

	@Test
	void bloqueoCancelaCadaAccionDeUnNoOpEnUnMundoListadoYDejaPasarAlOp() {
		// Each case holds the Events key, Bob's action line, the refusal he should get, and a text
		// that appears only when the action takes effect.
		String[][] casos = { { "destroy", "romper 1 63 1", "§cNo puedes romper bloques en este mundo", "[world 1 63 1] bloque AIR" },
				{ "build", "poner 1 64 1 STONE", "§cNo puedes construir en este mundo", "[world 1 64 1] bloque STONE" },
				{ "pvp", "pegar Ana", "§cEl PvP esta desactivado en este mundo", "recibe 1.0 de daño" },
				{ "chat", "chat hola", "§cEl chat esta desactivado en este mundo", "[Todos] " },
				{ "sleep", "dormir", "§cNo puedes dormir en este mundo", "duerme" },
				{ "move", "ir 5 64 5", "§cNo puedes moverte en este mundo", "en world 5.00 64.00 5.00" } };
		for (String[] caso : casos) {
			// Before the world is listed, the action goes through normally.
			assertTrue(ejecutar("Bob " + caso[1]).contains(caso[3]), caso[0]);
			// Listing world in Events.<key> bans the action for Bob there; listing world_nether
			// alongside it shows the check looks through the whole list.
			plugin.getConfig().set("Events." + caso[0], Arrays.asList("world_nether", "world"));
			String bloqueado = ejecutar("Bob " + caso[1]);
			assertTrue(bloqueado.startsWith("[Bob] " + caso[2] + "\n"), bloqueado);
			assertTrue(bloqueado.contains(" cancelado\n") && !bloqueado.contains(caso[3]), bloqueado);
			// Ana does the same action as operator; for pvp the target becomes Bob so she does not
			// hit herself.
			String op = ejecutar("Ana " + caso[1].replace("Ana", "Bob"));
			assertTrue(op.contains(caso[3]) && !op.contains("cancelado"), op);
			// The list is emptied so the next case starts unrestricted.
			plugin.getConfig().set("Events." + caso[0], Collections.emptyList());
		}
	}

	@Test
	void chatConElFormatoDeConfigYGuardadoEnElPlugin() {
		assertEquals("[Todos] §7Bob §8> §fhola a todos\n", ejecutar("Bob chat hola a todos"));
		// mensajesChat is read directly; this is the first message stored in this test's fresh
		// plugin.
		MensajeChat mensaje = plugin.mensajesChat.get(0);
		assertEquals("Bob hola a todos", mensaje.jugador + " " + mensaje.mensaje);
		// The date must follow the yyyy-MM-dd HH:mm:ss pattern, two digits per field except the
		// year.
		assertTrue(mensaje.fecha.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"), mensaje.fecha);
	}

	@Test
	void elCartelDeAddcmdEjecutaSusComandosAlClicDerecho() {
		ejecutar("bloque world 2 64 0 SIGN_POST", "Ana ir 0.5 64 0.5 -90 30", "Ana /tools addcmd puerta");
		// The configured commands run from the console: op reports "Bob es op", and tools spawn
		// meets the console refusal. In the msg line, only the first %player% is replaced by the
		// name.
		plugin.getConfig().set("Sign.puerta.commands", Arrays.asList("msg %player% &aHola %player%", "op %player%", "tools spawn"));
		String salida = ejecutar("Bob derecho 2 64 0");
		assertTrue(salida.startsWith("[Bob] §aHola %player%\n[Consola] Bob es op\n[Consola] §a[§ePluginTools§a] §cNo puedes escribir comandos desde la consola\n"), salida);
		assertTrue(salida.endsWith("[Consola] PlayerInteractEvent cancelado\n"), salida);
		// Right-clicking a different block, or left-clicking the sign in survival mode, prints
		// nothing.
		assertEquals("", ejecutar("Bob derecho 3 64 0", "Ana izquierdo 2 64 0"));
		// In creative, a left click on the sign is cancelled and gets a hint instead; split drops
		// the output of the modo line.
		assertEquals("[Ana] §cPara eliminar el cartel pon /tools removecmd\n[Consola] PlayerInteractEvent cancelado\n",
				ejecutar("modo Ana CREATIVE", "Ana izquierdo 2 64 0").split("\n", 2)[1]);
		// La pista nombra el comando que de verdad quita el cartel que se mira.
		assertEquals("[Ana] §aCartel/placa eliminada correctamente\n", ejecutar("Ana /tools removecmd"));
		assertFalse(plugin.getConfig().contains("Sign.puerta"));
	}

	@Test
	void laPlacaDeAddcmdEjecutaSusComandosAlPisarla() {
		ejecutar("bloque world 2 64 0 WOOD_PLATE", "Ana ir 0.5 64 0.5 -90 30", "Ana /tools addcmd placa");
		plugin.getConfig().set("Sign.placa.commands", Arrays.asList("msg %player% &aHola"));
		// Stepping on the plate runs its commands and cancels the physical interaction.
		assertEquals("[Bob] §aHola\n[Consola] PlayerInteractEvent cancelado\n", ejecutar("Bob pisar 2 64 0"));
	}

	@Test
	void cadaEspadaDaSuEfectoAlGolpear() {
		// Each sword is paired with the exact effect, duration in ticks and level its hit should
		// apply.
		String[][] espadas = { { "swordpoison", "POISON 120 ticks nivel 0" }, { "swordregeneration", "REGENERATION 200 ticks nivel 1" },
				{ "swordslowness", "SLOW_DIGGING 200 ticks nivel 4" }, { "swordjump", "JUMP 200 ticks nivel 2" }, { "swordspeed", "SPEED 100 ticks nivel 1" } };
		for (int i = 0; i < espadas.length; i++) {
			// Swords land in hotbar slots in the order they are given, so slot i holds the i-th
			// sword of the list.
			String golpe = ejecutar("Ana /tools " + espadas[i][0], "Ana mano " + i, "Ana pegar Bob");
			assertTrue(golpe.contains("[Bob] efecto " + espadas[i][1] + "\n[Bob] recibe 1.0 de daño"), golpe);
		}
		// Slot 5 holds no sword, so the hit applies no effect.
		assertFalse(ejecutar("Ana mano 5", "Ana pegar Bob").contains("efecto"));
	}

	@Test
	void menuDeEspadasDaUnaOLasCinco() {
		// Slot 12 gives the poison sword and closes the menu; slot 22 gives all five in menu
		// order; slot 0 only cancels the click.
		String una = ejecutar("Ana /tools swords", "Ana clic 12");
		assertTrue(una.endsWith("[Ana] recibe STONE_SWORD \"§eEspada Venenosa\"\n[Ana] cierra \"§1Selector de Espadas\"\n[Consola] InventoryClickEvent cancelado\n"), una);
		String todas = ejecutar("Ana /tools swords", "Ana clic 22");
		assertTrue(todas.contains("[Ana] recibe WOOD_SWORD \"§cEspada Curativa\"\n[Ana] recibe STONE_SWORD \"§eEspada Venenosa\"\n[Ana] recibe IRON_SWORD \"§2Espada Tortuga\"\n"
				+ "[Ana] recibe GOLD_SWORD \"§9Espada Flash\"\n[Ana] recibe DIAMOND_SWORD \"§5Espada Conejo\"\n[Ana] cierra"), todas);
		assertEquals("[Consola] InventoryClickEvent cancelado\n", ejecutar("Ana /tools swords", "Ana clic 0").split("\n", 2)[1]);
	}

	@Test
	void menuDeArmasDaLaElegida() {
		String ak = ejecutar("Ana /tools pistolas", "Ana clic 14");
		assertTrue(ak.endsWith("[Ana] recibe GOLD_HOE \"§6AK-47\"\n[Ana] cierra \"Selector de Pistolas\"\n[Consola] InventoryClickEvent cancelado\n"), ak);
	}

	@Test
	void laPistolaHiereAlZombieEnSuLineaYSeParaEnUnBloque() {
		// Ana faces yaw 0, which is +z, so the zombie at z 6.5 stands in her line of fire. Bob
		// moves to x 5, out of the line.
		ejecutar("Bob ir 5 64 0", "invocar ZOMBIE world 0.5 64 6.5", "Ana /tools pistola");
		String disparo = ejecutar("Ana derecho");
		// A shot deals 5 damage, taking the zombie from 20 to 15 health.
		assertTrue(disparo.matches("(?s).*\\[ZOMBIE #\\d+\\] recibe 5.0 de daño, salud 15.0\n.*"), disparo);
		// A left click, or a right click holding another slot, fires nothing.
		assertFalse(ejecutar("Ana izquierdo", "Ana mano 1", "Ana derecho").contains("daño"));
		// A stone at 0 65 3 stands between Ana and the zombie, so the shot does no damage.
		assertFalse(ejecutar("bloque world 0 65 3 STONE", "Ana mano 0", "Ana derecho").contains("daño"));
	}

	@Test
	void laAk47HiereAUnJugador() {
		ejecutar("Bob ir 0.5 64 5", "Ana /tools ak-47");
		String disparo = ejecutar("Ana derecho");
		// The AK-47 deals 5 damage to Bob at z 5 and then sets his velocity.
		assertTrue(disparo.contains("[Bob] recibe 5.0 de daño, salud 15.0\n[Bob] velocidad"), disparo);
		// With a zombie at z 3 between Ana and Bob, the shot damages neither of them.
		assertFalse(ejecutar("invocar ZOMBIE world 0.5 64 3", "Ana derecho").contains("daño"));
	}

	@Test
	void elPaloMuestraElTitle() {
		ejecutar("Ana /tools stick");
		assertTrue(ejecutar("Ana derecho").startsWith("[Ana] título §aBienvenido al servidor | §eAna\n"));
		// A left click on a block with the stick prints nothing.
		assertEquals("", ejecutar("Ana izquierdo 0 63 0"));
	}

	@Test
	void trollDeLaListaDeJugadoresALaAccion() {
		ejecutar("Bob ir 3 64 0", "Ana /tools pistola");
		// Un clic en el inventario propio, debajo de cada menu, no elige jugador ni trolleo.
		assertEquals("[Consola] InventoryClickEvent cancelado\n", ejecutar("Ana /tools troll", "Ana clicpropio 0").split("\n", 2)[1]);
		String lista = ejecutar("Ana clic 1");
		// Choosing Bob opens his action menu without spawning anything, and records that Ana is
		// now trolling.
		assertFalse(lista.contains("aparece"), lista);
		assertTrue(lista.contains("[Ana] abre \"§cTrollear a §eBob\" (27); 0: SKULL_ITEM:4 \"§aCreepers\""), lista);
		assertTrue(plugin.jugadorEstaTrolleando("Ana"));
		assertEquals("[Consola] InventoryClickEvent cancelado\n", ejecutar("Ana clicpropio 0"));
		String creepers = ejecutar("Ana clic 0");
		// The four creepers surround Bob at 3 64 0, one block away along ±x and ±z.
		for (String lugar : new String[] { "4.00 64.00 0.00", "2.00 64.00 0.00", "3.00 64.00 1.00", "3.00 64.00 -1.00" }) {
			assertTrue(creepers.matches("(?s).*\\[world " + lugar + "\\] aparece CREEPER #\\d+\n.*"), creepers);
		}
		// Carrying out an action clears Ana's troll entry.
		assertFalse(plugin.jugadorEstaTrolleando("Ana"));
		// Action slot 5 sends Bob a fake operator notice; it is the fifth printed line.
		assertEquals("[Bob] §7§o[Servidor: Bob ahora es operador del servidor]", ejecutar("Ana /tools troll", "Ana clic 1", "Ana clic 5").split("\n")[4]);
		ejecutar("Ana /tools troll", "Ana clic 1");
		// Closing the menu, or leaving the server, also clears the troll entry.
		assertTrue(ejecutar("Ana cerrar").contains("[Ana] cierra"));
		assertFalse(plugin.jugadorEstaTrolleando("Ana"));
		ejecutar("Ana /tools troll", "Ana clic 1", "Ana salir");
		assertFalse(plugin.jugadorEstaTrolleando("Ana"));
	}

	@Test
	void mensajeDeSalida() {
		// The quit message is replaced by the plugin's own text.
		assertEquals("[Todos] §eBob §7salio del servidor\n", ejecutar("Bob salir"));
	}
}
