package luciano.plugintools.inventarios;

/**
 * Un trolleo en curso: el jugador que trollea y el jugador trolleado, por sus nombres.
 */
public class Troll {

	private String jugadorTrolleado;
	private String jugador;

	/**
	 * Target first, then the player who trolls; the second is the map key in PluginTools.
	 */
	public Troll(String jugadorTrolleado, String jugador) {
		this.jugadorTrolleado = jugadorTrolleado;
		this.jugador = jugador;
	}

	public String getJugadorTrolleado() {
		return jugadorTrolleado;
	}

	public String getJugador() {
		return jugador;
	}
}
