/*
 * Tests /tools update against a local HTTP server that reports a version for resource 80234. A
 * newer version gives an operator the notice and download link, a player without tools.update is
 * refused, the same version prints nothing, and a stopped server produces the error message.
 */
package luciano.plugintools;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Collections;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

import servidor.ServidorActualizaciones;

class ActualizacionTest extends ServidorDePrueba {

	private HttpServer sitio;

	@BeforeEach
	void entrar() {
		ejecutar("entrar Ana", "entrar Bob", "op Ana");
	}

	@AfterEach
	void parar() {
		sitio.stop(0);
	}

	private void sitioConVersion(String version) throws Exception {
		// Port 0 lets the system choose a free port, and the update URL is then built from the
		// port that was actually bound.
		sitio = ServidorActualizaciones.iniciar(0, Collections.singletonMap("80234", version));
		plugin.getConfig().set("Config.update-url", "http://127.0.0.1:" + sitio.getAddress().getPort() + "/legacy/update.php?resource=80234");
	}

	@Test
	void avisaSoloCuandoLaVersionDelSitioEsOtra() throws Exception {
		sitioConVersion("1.1");
		assertEquals("[Ana] §a[§ePluginTools§a] §eHay una nueva version de PluginTools: §a1.1\n"
				+ "[Ana] §eDescargala en este link: §ahttps://www.spigotmc.org/resources/plugintools.80234/\n", ejecutar("Ana /tools update"));
		assertEquals("[Bob] §cNo tienes permisos para usar este comando\n", ejecutar("Bob /tools update"));
		sitio.stop(0);
		sitioConVersion("1.0");
		// split drops the first line of output, which comes from the permiso line.
		assertEquals("", ejecutar("permiso Bob tools.update", "Bob /tools update").split("\n", 2)[1]);
		sitio.stop(0);
		// Once the site is stopped, the connection fails and the command reports an error.
		assertEquals("[Ana] §cError al buscar actualizaciones\n", ejecutar("Ana /tools update"));
	}
}
