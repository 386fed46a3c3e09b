/*
 * Holds the plugin reference passed in and declares no event handlers, so registering it reacts to
 * nothing.
 */
package luciano.plugintools.eventos;

import luciano.plugintools.PluginTools;

import org.bukkit.event.Listener;

//ESTA CLASE NO IMPLEMENTA NADA 
public class MensajesEntrada implements Listener {

	private PluginTools plugin;
	
	public MensajesEntrada(PluginTools plugin) {
		this.plugin = plugin;
		
	}

}
