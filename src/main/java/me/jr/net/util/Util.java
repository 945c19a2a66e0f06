/*
 * Helpers for the plugin log, the spawn point of the world named world and its block x and z, and
 * a reset that empties a player's inventory and sets health and food to 20.
 */
package me.jr.net.util;

import me.jr.net.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class Util{
	public static void loginfo(){
		Main.log.info("Kits has been enabled.");
	}
	public static Location getSpawn(){
		return Bukkit.getServer().getWorld("world").getSpawnLocation();
	}
	public static int getSpawnX(){
		return getSpawn().getBlockX();
	}
	public static int getSpawnZ(){
		return getSpawn().getBlockZ();
	}
	public static void refreshplayer(Player p){
		p.getInventory().clear();
		p.setHealth(20);
		p.setFoodLevel(20);
	}
}
