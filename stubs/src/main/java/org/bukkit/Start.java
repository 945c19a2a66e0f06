// Stand-in for the Minecraft server: runs the plugin with the players named on the command line.
package org.bukkit;

import java.io.File;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Start{
	public static void main(String[] args) throws Exception{
		Server server = new Server();
		Map<String, Object> yml = new Yaml().load(Start.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.onLoad();
		new File("world").mkdirs();
		World world = new World();
		server.worlds.put("world", world);
		plugin.onEnable();
		for(String name : args){
			System.out.println(name + " joins.");
			Player p = new Player(name, new Location(world, 30, 64, -12));
			server.players.add(p);
			server.getPluginManager().callEvent(new PlayerJoinEvent(p));
		}
		server.getScheduler().tick();
		for(Player p : server.players){
			server.commands.get("kit").execute(p, "kit", new String[0]);
			System.out.println(p.getName() + " types /kit and sees:" + show(p.view, 18));
			System.out.println(p.getName() + " clicks slot 4.");
			server.getPluginManager().callEvent(new InventoryClickEvent(p, p.view, 4));
		}
		// Ticks run back to back with no wait, unlike a real server's 20 per second, so 800 ticks,
		// 40 seconds of game time, pass at once.
		for(int t = 1; t <= 800; t++){
			server.getScheduler().tick();
			if(t % 200 == 0) System.out.println(t / 20 + " seconds pass.");
		}
		for(Player p : server.players) System.out.println(p.getName() + " holds:" + show(p.getInventory(), 36));
		plugin.onDisable();
		System.out.println("The server stops.");
	}
	static String show(Inventory inv, int size){
		String text = "";
		for(int i = 0; inv != null && i < size; i++){
			ItemStack item = inv.getItem(i);
			if(item != null && item.getType() != Material.THIN_GLASS) text += " " + item.getType() + (item.getItemMeta().getDisplayName() == null ? "" : "(" + ChatColor.stripColor(item.getItemMeta().getDisplayName()) + ")");
		}
		return text;
	}
}
