/*
 * Plain mutable pair with no checks: the player and the page can both be replaced after
 * construction, and no range is enforced on the page.
 */
package luciano.plugintools.eventos;

import org.bukkit.entity.Player;

/**
 * Holds a player together with a page number.
 */
public class InventarioJugador {

	private Player jugador;
	private int pagina;
	
	public InventarioJugador(Player jugador, int pagina) {
		super();
		this.jugador = jugador;
		this.pagina = pagina;
	}

	public Player getJugador() {
		return jugador;
	}

	public void setJugador(Player jugador) {
		this.jugador = jugador;
	}

	public int getPagina() {
		return pagina;
	}

	public void setPagina(int pagina) {
		this.pagina = pagina;
	}
	
	
}
