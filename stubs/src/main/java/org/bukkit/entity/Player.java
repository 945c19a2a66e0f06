// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends CommandSender{
	private final String name;
	private final UUID id = UUID.randomUUID();
	private final Inventory inventory = new Inventory(36);
	private Location location;
	public final Set<String> permissions = new HashSet<>();
	public Inventory view;
	public Scoreboard scoreboard;
	public Sound heard;
	public double health;
	public int food;
	public Player(String name, Location location){ this.name = name; this.location = location; }
	public String getName(){ return name; }
	public UUID getUniqueId(){ return id; }
	/**
	 * Only names added to permissions count; Bukkit also grants op and default permissions.
	 */
	public boolean hasPermission(String permission){ return permissions.contains(permission); }
	public boolean teleport(Location to){ location = to; return true; }
	public Location getLocation(){ return location; }
	/**
	 * Only records the last sound.
	 */
	public void playSound(Location at, Sound sound, float volume, float pitch){ heard = sound; }
	public void openInventory(Inventory inv){ view = inv; }
	public void closeInventory(){ view = null; }
	public void updateInventory(){}
	public void setScoreboard(Scoreboard board){ scoreboard = board; }
	public Inventory getInventory(){ return inventory; }
	public void setHealth(double health){ this.health = health; }
	public void setFoodLevel(int food){ this.food = food; }
}
