package luciano.plugintools;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import servidor.Consola;

/**
 * Carga el plugin en el servidor sustituto como lo hace el servidor: plugin.yml, PluginTools y
 * onEnable. Las pruebas escriben lineas de consola y leen lo que el servidor imprime.
 */
abstract class ServidorDePrueba {

	/**
	 * A fresh folder per test, so the plugin writes its default files again each time.
	 */
	@TempDir
	File carpeta;
	private final ByteArrayOutputStream salida = new ByteArrayOutputStream();
	Consola consola;
	PluginTools plugin;

	@BeforeEach
	void cargarPlugin() throws Exception {
		consola = new Consola(carpeta, new PrintStream(salida, true, "UTF-8"));
		try (InputStream pluginYml = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
			// The main class named in plugin.yml is loaded through the test class loader.
			plugin = (PluginTools) consola.getServidor().cargarPlugin(getClass().getClassLoader(), pluginYml);
		}
	}

	//Ejecuta las lineas y devuelve lo que imprimieron.
	String ejecutar(String... lineas) {
		// Clears earlier output so only the text of these lines is returned.
		salida.reset();
		for (String linea : lineas) {
			consola.ejecutar(linea);
		}
		return new String(salida.toByteArray(), StandardCharsets.UTF_8);
	}
}
