// Stand-in for the Bukkit/Spigot server API (Minecraft 1.8): only what the plug-in calls.
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Values under dotted paths ("Config.Spawn.x"); a section is a map of its keys. */
public class ConfigurationSection {
	protected final Map<String, Object> valores;

	public ConfigurationSection(Map<String, Object> valores) {
		this.valores = valores;
	}

	/** The map with its keys as text and its inner maps as sections' maps, as YAML reads them. */
	@SuppressWarnings("unchecked")
	protected static Map<String, Object> comoMapa(Map<?, ?> leido) {
		Map<String, Object> mapa = new LinkedHashMap<>();
		for (Map.Entry<?, ?> e : leido.entrySet()) {
			mapa.put(String.valueOf(e.getKey()), e.getValue() instanceof Map ? comoMapa((Map<?, ?>) e.getValue()) : e.getValue());
		}
		return mapa;
	}

	private Object get(String ruta) {
		Object valor = valores;
		for (String clave : ruta.split("\\.")) {
			if (!(valor instanceof Map)) return null;
			valor = ((Map<?, ?>) valor).get(clave);
		}
		return valor;
	}

	public boolean contains(String ruta) {
		return get(ruta) != null;
	}

	/** The text of any value that is not a section. */
	public String getString(String ruta) {
		Object valor = get(ruta);
		return valor == null || valor instanceof Map ? null : String.valueOf(valor);
	}

	public List<String> getStringList(String ruta) {
		List<String> lista = new ArrayList<>();
		Object valor = get(ruta);
		// Every element, null included, becomes text here; Bukkit keeps only strings, numbers,
		// booleans and chars.
		if (valor instanceof List) {
			for (Object elemento : (List<?>) valor) lista.add(String.valueOf(elemento));
		}
		return lista;
	}

	@SuppressWarnings("unchecked")
	public ConfigurationSection getConfigurationSection(String ruta) {
		Object valor = get(ruta);
		return valor instanceof Map ? new ConfigurationSection((Map<String, Object>) valor) : null;
	}

	public Set<String> getKeys(boolean profundo) {
		Set<String> claves = new LinkedHashSet<>();
		for (Map.Entry<String, Object> e : valores.entrySet()) {
			claves.add(e.getKey());
			if (profundo && e.getValue() instanceof Map) {
				for (String interna : getConfigurationSection(e.getKey()).getKeys(true)) claves.add(e.getKey() + "." + interna);
			}
		}
		return claves;
	}

	/** Sets the value at the path, making the sections on the way; null removes it. */
	@SuppressWarnings("unchecked")
	public void set(String ruta, Object valor) {
		String[] claves = ruta.split("\\.");
		Map<String, Object> mapa = valores;
		for (int i = 0; i < claves.length - 1; i++) {
			Object interno = mapa.get(claves[i]);
			if (!(interno instanceof Map)) {
				if (valor == null) return;
				interno = new LinkedHashMap<String, Object>();
				mapa.put(claves[i], interno);
			}
			mapa = (Map<String, Object>) interno;
		}
		if (valor == null) mapa.remove(claves[claves.length - 1]);
		else mapa.put(claves[claves.length - 1], valor);
	}
}
