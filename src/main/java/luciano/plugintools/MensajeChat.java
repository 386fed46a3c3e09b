package luciano.plugintools;

/**
 * Un mensaje del chat: quien lo escribio, el texto y la fecha ("yyyy-MM-dd HH:mm:ss").
 */
public class MensajeChat {

	/**
	 * Fields are package-private; EventosTest reads them directly.
	 */
	final String jugador;
	final String mensaje;
	final String fecha;

	public MensajeChat(String jugador, String mensaje, String fecha) {
		this.jugador = jugador;
		this.mensaje = mensaje;
		this.fecha = fecha;
	}
}
