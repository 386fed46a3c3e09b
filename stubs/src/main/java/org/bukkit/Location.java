// Stand-in for the Bukkit/Spigot server API (Minecraft 1.8): only what the plug-in calls.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

public class Location {
	private final World mundo;
	private double x, y, z;
	private final float yaw, pitch;

	public Location(World mundo, double x, double y, double z, float yaw, float pitch) {
		this.mundo = mundo;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public World getWorld() { return mundo; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public float getYaw() { return yaw; }
	public float getPitch() { return pitch; }
	public void setX(double x) { this.x = x; }
	public void setY(double y) { this.y = y; }
	public void setZ(double z) { this.z = z; }

	/** As in the game: yaw 0 looks to +z, yaw 90 to -x, pitch 90 straight down. */
	public Vector getDirection() {
		double yawR = Math.toRadians(yaw), pitchR = Math.toRadians(pitch);
		return new Vector(-Math.cos(pitchR) * Math.sin(yawR), -Math.sin(pitchR), Math.cos(pitchR) * Math.cos(yawR));
	}

	public Location add(Vector v) {
		x += v.getX();
		y += v.getY();
		z += v.getZ();
		return this;
	}

	public Block getBlock() {
		return mundo.getBlockAt((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public Location clone() {
		return new Location(mundo, x, y, z, yaw, pitch);
	}

	@Override
	public String toString() {
		// Prints the world name and coordinates to two decimals, unlike Bukkit's
		// Location{world=...} form; the tests compare against this text.
		return String.format(java.util.Locale.ROOT, "%s %.2f %.2f %.2f", mundo == null ? "?" : mundo.getName(), x, y, z);
	}
}
