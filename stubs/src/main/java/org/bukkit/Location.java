// Stand-in for the Bukkit API.
package org.bukkit;

public class Location{
	private final double x, z;
	/**
	 * World and y are discarded, unlike Bukkit.
	 */
	public Location(World world, double x, double y, double z){ this.x = x; this.z = z; }
	public int getBlockX(){ return (int) Math.floor(x); }
	public int getBlockZ(){ return (int) Math.floor(z); }
}
