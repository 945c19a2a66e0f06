/*
 * Runs a kit-based game plugin. On load it deletes the saved world. On enable it reads the border
 * size, round time and compass flag from config, builds a stop border and a warn border around
 * spawn, registers the listeners and the kit command, and starts repeating tasks whose ids are
 * kept in statics so onDisable can cancel them. Joins outside a game add players to
 * KitsList.players and quits remove them, each time recomputing canStart. randomkit plays a
 * slot-by-slot preview in a private inventory and stores the kit it lands on, rolling over the
 * list that kit.organise fills.
 */
package me.jr.net;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.logging.Logger;

import me.jr.net.border.Border;
import me.jr.net.border.BorderType;
import me.jr.net.cmd.kit;
import me.jr.net.inventory.Inv;
import me.jr.net.kits.KitType;
import me.jr.net.kits.KitsList;
import me.jr.net.kits.KitsListener;
import me.jr.net.listeners.Gamelistener;
import me.jr.net.runnables.GameLoop;
import me.jr.net.runnables.WorldBorderTimer;
import me.jr.net.util.GameState;
import me.jr.net.util.Util;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Main extends JavaPlugin implements Listener{
	/**
	 * Scheduler task ids from scheduleSyncRepeatingTask; onDisable cancels by these ids, so they
	 * must be the ones stored by the latest onEnable.
	 */
	public static int gameloop = 0;
	public static int giveitems = 0;
	public static int worldtimer = 0;
	public static int timeinseconds = 0;
	public static int minplayers = 0;
	/**
	 * True once the joined player count reaches minplayers; recomputed on every join outside a
	 * game and on every quit.
	 */
	public static boolean canStart;
	public static boolean givecompass;
	public static int worldamount;
	public static Main plugin;
	public static HashMap<BorderType, Border> BORDERS = new HashMap<BorderType, Border>();
	/**
	 * Per-player preview position for randomkit, keyed by player name, counting up from 0 to the
	 * size of KitsList.Items.
	 */
	public static Map<String, Integer> slot = new HashMap<>();
	public static Logger log = Logger.getLogger("Minecraft");
	public void onLoad(){
		log.info("Deleting old world.");
		Bukkit.getServer().unloadWorld("world", true);
		deleteDir(new File("world"));
		gameloop = 0;
		worldtimer = 0;
		timeinseconds = 0;
		minplayers = 0;
		giveitems = 0;
	}
	public void onEnable(){
		Util.loginfo();
		worldamount = getConfig().getInt("main.worldborder");
		// Both borders are centred on spawn and the warn border is 10 smaller, so a
		// main.worldborder of 500 gives a stop value of 500 and a warn value of 490.
		BORDERS.put(BorderType.STOP, new Border(Util.getSpawnX(), Util.getSpawnZ(), worldamount));
		BORDERS.put(BorderType.WARN, new Border(Util.getSpawnX(), Util.getSpawnZ(), worldamount - 10));
		timeinseconds = getConfig().getInt("main.time");
		givecompass = getConfig().getBoolean("main.givecompass");
		PluginManager pm = Bukkit.getPluginManager();
        pm.registerEvents(this, this);
        pm.registerEvents(new Gamelistener(this), this);
        pm.registerEvents(new KitsListener(this), this);
        pm.registerEvents(new Inv(), this);
        this.getCommand("kit").setExecutor(new kit());
        // Periods are in ticks at 20 per second: 1*20 is 1 s, 2*20 is 2 s, and 15*60*20 = 18000
        // ticks is 15 minutes.
        gameloop = getServer().getScheduler().scheduleSyncRepeatingTask(this, new GameLoop(this), 0L, 1*20);
        worldtimer = getServer().getScheduler().scheduleSyncRepeatingTask(this, new WorldBorderTimer(this), 0*20, 2*20);
        giveitems = getServer().getScheduler().scheduleSyncRepeatingTask(this, new GameLoop(this), 0L, 15*60*20);
        plugin = this;
        Gamelistener.start = false;
        GameState.setGameState(GameState.RESETTING);
    	GameLoop.setScoreboard();
        saveDefaultConfig();
	}
	public void onDisable(){
		getServer().getScheduler().cancelTask(gameloop);
		getServer().getScheduler().cancelTask(worldtimer);
		getServer().getScheduler().cancelTask(giveitems);
	}
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e){
		// During a game only holders of admin.join get a message and a spectator entry; any other
		// joiner gets no list entry and no teleport.
		if(GameState.isState(GameState.IN_GAME)){
			if(e.getPlayer().hasPermission("admin.join")){
				e.getPlayer().sendMessage(ChatColor.GREEN + "You are now spectating.");
				KitsList.specs.add(e.getPlayer().getUniqueId());
			}
		}else{
			e.setJoinMessage("");
			KitsList.players.add(e.getPlayer().getUniqueId());
			// With minplayers at 2, the second join makes the set size 2 and canStart true.
			canStart = KitsList.players.size() >= minplayers;
			e.getPlayer().setScoreboard(GameLoop.timerBoard);
			Util.refreshplayer(e.getPlayer());
			e.getPlayer().teleport(Util.getSpawn());
		}
	}
	@EventHandler
	public void onPlayerLeave(PlayerQuitEvent e){
		e.setQuitMessage("");
		KitsList.players.remove(e.getPlayer().getUniqueId());
		canStart = KitsList.players.size() >= minplayers;
	}
	/**
	 * Deletes depth first, removing children before their directory, because File.delete only
	 * removes an empty directory.
	 */
	public static void deleteDir(File dir) {
	    if (dir.isDirectory()) {
	        String[] children = dir.list();
	        for (int i=0; i<children.length; i++) {
	            deleteDir(new File(dir, children[i]));
	        }
	    }
	    dir.delete();
	}
	/**
	 * KitsList.Items must already be filled by kit.organise and be non-empty, since nextInt throws
	 * on a bound of 0; calling again for the same player restarts that player's counter at 0.
	 */
	public static void randomkit(final Player p){
		final Random random = new Random();
		// lastslot is read once, so items added to KitsList.Items during the roll do not move the
		// finishing slot.
		final int lastslot = KitsList.Items.size();
		slot.remove(p.getName());
		slot.put(p.getName(), 0);
		final Inventory inv = Bukkit.getServer().createInventory(p, 36, ChatColor.BLUE + "Random Kit");
		BukkitRunnable roll = new BukkitRunnable(){
			@Override
			public void run() {
				int index = random.nextInt(KitsList.Items.size());
				// Each run copies a fresh random item, so the final kit is chosen on the settling
				// run and does not depend on the earlier previews.
				ItemStack item = new ItemStack(KitsList.Items.get(index));
				// Each run moves the preview one slot further; the run that finds the counter
				// equal to lastslot shows the final pick there. With 7 items, slots 0 to 6 fill over 7
				// runs and the 8th run, at tick 28 (1.4 s), settles it. lastslot must stay below 36, the
				// inventory size.
				if(slot.get(p.getName()) == lastslot) {
					    inv.clear();
				        inv.setItem(slot.get(p.getName()), item);
				        p.openInventory(inv);
				        p.closeInventory();
				     	KitsList.kitname.remove(p.getUniqueId());
				     	// The colour-stripped display name must exactly match a KitType constant
				     	// name, or valueOf throws IllegalArgumentException.
				     	KitsList.kitname.put(p.getUniqueId(), KitType.valueOf(ChatColor.stripColor(inv.getItem(lastslot).getItemMeta().getDisplayName())));
				     	p.sendMessage(ChatColor.GREEN + ChatColor.stripColor(inv.getItem(lastslot).getItemMeta().getDisplayName()));
				        p.playSound(p.getLocation(), Sound.ANVIL_LAND, 3, 3);
				        p.updateInventory();
				        cancel();
				  }else {
					  inv.clear();
     			      inv.setItem(slot.get(p.getName()), item);
     			      p.openInventory(inv);
     			      // The counter advances only in this branch, so it stops at lastslot.
     			      slot.put(p.getName(), slot.get(p.getName()) + 1);
				      }
				
			}
     	};
     	// The first run starts at once and later runs follow every 4 ticks, or 0.2 s.
     	roll.runTaskTimer(plugin, 0, 4L);
	}
}
