// Stand-in for the Bukkit/Spigot server API (Minecraft 1.8): only what the plug-in calls.
package org.bukkit.block;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {
	private final World mundo;
	private final int x, y, z;

	public Block(World mundo, int x, int y, int z) {
		this.mundo = mundo;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() { return mundo; }
	public int getX() { return x; }
	public int getY() { return y; }
	public int getZ() { return z; }

	public Material getType() {
		return mundo.tipo(x, y, z);
	}

	public void setType(Material tipo) {
		// The type is only stored in the world's map, with none of the block physics that Bukkit
		// applies.
		mundo.poner(x, y, z, tipo);
		Bukkit.getServer().imprimir(mundo.getName() + " " + x + " " + y + " " + z, "bloque " + tipo);
	}
}
