// Stand-in for the resource site's update answer, on 127.0.0.1: a request for a resource
// (?resource=<id>) gets the latest version it was started with for it, as one line of plain
// text; a resource it doesn't know gets 404.
package servidor;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpServer;

public class ServidorActualizaciones {

	/** Starts on 127.0.0.1 at the port (0: any free one) with each resource's latest version. */
	public static HttpServer iniciar(int puerto, Map<String, String> versiones) throws IOException {
		HttpServer servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", puerto), 0);
		// Any path answers, not only /legacy/update.php.
		servidor.createContext("/", intercambio -> {
			String consulta = intercambio.getRequestURI().getQuery();
			String version = consulta != null && consulta.startsWith("resource=") ? versiones.get(consulta.substring(9)) : null;
			byte[] respuesta = (version == null ? "No existe el recurso" : version).getBytes(StandardCharsets.UTF_8);
			intercambio.sendResponseHeaders(version == null ? 404 : 200, respuesta.length);
			try (OutputStream cuerpo = intercambio.getResponseBody()) {
				cuerpo.write(respuesta);
			}
		});
		servidor.start();
		return servidor;
	}

	/** java -cp servidor.jar servidor.ServidorActualizaciones <puerto> <recurso> <version> [<recurso> <version> ...] */
	public static void main(String[] args) throws IOException {
		Map<String, String> versiones = new HashMap<>();
		for (int i = 1; i + 1 < args.length; i += 2) {
			versiones.put(args[i], args[i + 1]);
		}
		HttpServer servidor = iniciar(Integer.parseInt(args[0]), versiones);
		System.out.println("Actualizaciones en http://127.0.0.1:" + servidor.getAddress().getPort() + "/legacy/update.php?resource=<recurso>: " + versiones);
	}
}
