// Stand-in for the Bukkit/Spigot server API (Minecraft 1.8): only what the plug-in calls.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/** Registered handlers are called in the order they were registered, each for the events it takes. */
public class PluginManager {
	private final List<Object[]> manejadores = new ArrayList<>();

	/** The listener's public and declared methods go into one set, and its handlers are taken in that set's order. */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		Method[] publicos = listener.getClass().getMethods(), declarados = listener.getClass().getDeclaredMethods();
		Set<Method> metodos = new HashSet<>(publicos.length + declarados.length, 1.0f);
		metodos.addAll(Arrays.asList(publicos));
		metodos.addAll(Arrays.asList(declarados));
		for (Method metodo : metodos) {
			if (metodo.isAnnotationPresent(EventHandler.class) && metodo.getParameterTypes().length == 1
					&& Event.class.isAssignableFrom(metodo.getParameterTypes()[0])) {
				metodo.setAccessible(true);
				manejadores.add(new Object[] { listener, metodo });
			}
		}
	}

	/** A handler that throws is reported, and the others still run. */
	public void callEvent(Event evento) {
		// Bukkit runs handlers by priority, not registration order.
		for (Object[] manejador : manejadores) {
			Method metodo = (Method) manejador[1];
			if (!metodo.getParameterTypes()[0].isInstance(evento)) continue;
			try {
				metodo.invoke(manejador[0], evento);
			} catch (IllegalAccessException | InvocationTargetException e) {
				Throwable causa = e instanceof InvocationTargetException ? e.getCause() : e;
				Bukkit.getServer().imprimir("Consola", "Error en " + metodo.getName() + ": " + causa);
			}
		}
		if (evento.isCancelled()) Bukkit.getServer().imprimir("Consola", evento.getClass().getSimpleName() + " cancelado");
	}
}
