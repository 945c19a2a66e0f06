package me.jr.net.border;

import org.bukkit.Location;

/**
 * A square of the given radius around its centre.
 */
public class Border{
	private int x, z, radius;
	public Border(int x, int z, int radius){
		this.x = x;
		this.z = z;
		this.radius = radius;
	}
	public boolean isInside(Location l){
		return Math.abs(l.getBlockX() - x) <= radius && Math.abs(l.getBlockZ() - z) <= radius;
	}
}
