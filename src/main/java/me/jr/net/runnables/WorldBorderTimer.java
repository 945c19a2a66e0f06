/*
 * On each run, tests every online player against Main.BORDERS. A player outside the STOP square is
 * teleported to the world spawn with a message; one still inside it but outside WARN is only
 * warned.
 */
package me.jr.net.runnables;

import me.jr.net.Main;
import me.jr.net.border.BorderType;
import me.jr.net.util.Util;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class WorldBorderTimer implements Runnable{
	public WorldBorderTimer(Main plugin){}
	public void run(){
		for(Player p : Bukkit.getServer().getOnlinePlayers()){
			if(!Main.BORDERS.get(BorderType.STOP).isInside(p.getLocation())){
				p.teleport(Util.getSpawn());
				p.sendMessage(ChatColor.RED + "You were sent back to spawn.");
			}else if(!Main.BORDERS.get(BorderType.WARN).isInside(p.getLocation())){
				p.sendMessage(ChatColor.RED + "You are near the border!");
			}
		}
	}
}
