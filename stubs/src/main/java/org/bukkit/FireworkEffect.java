// Stand-in for the Bukkit/Spigot server API (Minecraft 1.8): only what the plug-in calls.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

public final class FireworkEffect {

	public enum Type { BALL, BALL_LARGE, STAR, BURST, CREEPER }

	private final Builder datos;

	private FireworkEffect(Builder datos) {
		this.datos = datos;
	}

	public static Builder builder() {
		return new Builder();
	}

	@Override
	public String toString() {
		return datos.tipo + " " + datos.colores + "->" + datos.desvanecer + (datos.estela ? " estela" : "") + (datos.parpadeo ? " parpadeo" : "");
	}

	public static final class Builder {
		private Type tipo = Type.BALL;
		private boolean estela, parpadeo;
		private final List<Color> colores = new ArrayList<>(), desvanecer = new ArrayList<>();

		public Builder with(Type tipo) { this.tipo = tipo; return this; }
		public Builder trail(boolean estela) { this.estela = estela; return this; }
		public Builder flicker(boolean parpadeo) { this.parpadeo = parpadeo; return this; }
		public Builder withColor(Color color) { colores.add(color); return this; }
		public Builder withFade(Color color) { desvanecer.add(color); return this; }
		/**
		 * Builds even when no colour was added, unlike Bukkit, which throws
		 * IllegalArgumentException for an effect without colours.
		 */
		public FireworkEffect build() { return new FireworkEffect(this); }
	}
}
