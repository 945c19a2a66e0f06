// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.*;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public class Server{
	public final Map<String, World> worlds = new HashMap<>();
	public final List<Player> players = new ArrayList<>();
	public final Map<String, PluginCommand> commands = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	public Server(){ Bukkit.server = this; }
	/**
	 * The save flag is ignored and nothing is written, unlike Bukkit.
	 */
	public boolean unloadWorld(String name, boolean save){ return worlds.remove(name) != null; }
	public PluginManager getPluginManager(){ return pluginManager; }
	public BukkitScheduler getScheduler(){ return scheduler; }
	/**
	 * Holder and title are dropped, unlike Bukkit's inventories, which keep them.
	 */
	public Inventory createInventory(Player holder, int size, String title){ return new Inventory(size); }
	public World getWorld(String name){ return worlds.get(name); }
	public List<Player> getOnlinePlayers(){ return players; }
	public Player getPlayer(UUID id){
		for(Player p : players) if(p.getUniqueId().equals(id)) return p;
		return null;
	}
	public ScoreboardManager getScoreboardManager(){ return new ScoreboardManager(); }
}
