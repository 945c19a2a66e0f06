// Stand-in for the Bukkit API.
package org.bukkit;

public class World{
	public Location spawn = new Location(this, 0, 64, 0);
	public Location getSpawnLocation(){ return spawn; }
}
