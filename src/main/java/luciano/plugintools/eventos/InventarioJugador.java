package luciano.plugintools.eventos;

import org.bukkit.entity.Player;

/**
 * Holds a player together with a page number. The field and accessor names are spelled juagdor.
 */
public class InventarioJugador {

	private Player juagdor;
	private int pagina;
	
	public InventarioJugador(Player juagdor, int pagina) {
		super();
		this.juagdor = juagdor;
		this.pagina = pagina;
	}

	public Player getJuagdor() {
		return juagdor;
	}

	public void setJuagdor(Player juagdor) {
		this.juagdor = juagdor;
	}

	public int getPagina() {
		return pagina;
	}

	public void setPagina(int pagina) {
		this.pagina = pagina;
	}
	
	
}
