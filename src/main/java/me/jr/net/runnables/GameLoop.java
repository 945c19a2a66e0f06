/*
 * Drives the lobby countdown and the start of a match. setScoreboard must run before the lobby
 * counts down, since run writes the remaining seconds into timerBoard. A run in RESETTING opens
 * the lobby. In LOBBY with Main.canStart set, each run takes one from Main.timeinseconds; at zero
 * or below it sets IN_GAME, lets damage through and gives each player in KitsList.players their
 * kit's items and, if Main.givecompass is set, a compass.
 */
package me.jr.net.runnables;

import java.util.UUID;

import me.jr.net.Main;
import me.jr.net.kits.KitsList;
import me.jr.net.listeners.Gamelistener;
import me.jr.net.util.GameState;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

public class GameLoop implements Runnable{
	public static Scoreboard timerBoard;
	public GameLoop(Main plugin){}
	public static void setScoreboard(){
		timerBoard = Bukkit.getServer().getScoreboardManager().getNewScoreboard();
		Objective o = timerBoard.registerNewObjective("timer", "dummy");
		o.setDisplaySlot(DisplaySlot.SIDEBAR);
		o.setDisplayName(ChatColor.GOLD + "Kits");
		o.getScore("Time").setScore(Main.timeinseconds);
	}
	public void run(){
		if(GameState.isState(GameState.RESETTING)){
			// The world has been made again, so the lobby opens.
			GameState.setGameState(GameState.LOBBY);
		}else if(GameState.isState(GameState.LOBBY) && Main.canStart){
			Main.timeinseconds--;
			timerBoard.getObjective("timer").getScore("Time").setScore(Main.timeinseconds);
			if(Main.timeinseconds <= 0){
				GameState.setGameState(GameState.IN_GAME);
				Gamelistener.start = true;
				for(UUID id : KitsList.players){
					Player p = Bukkit.getServer().getPlayer(id);
					for(ItemStack item : KitsList.Items){
						// With no kit chosen, String.valueOf gives the text null, so only an item
						// named exactly null would match.
						if(ChatColor.stripColor(item.getItemMeta().getDisplayName()).equals(String.valueOf(KitsList.kitname.get(id)))){
							p.getInventory().addItem(new ItemStack(item));
						}
					}
					if(Main.givecompass){
						p.getInventory().addItem(new ItemStack(Material.COMPASS));
					}
					p.sendMessage(ChatColor.GOLD + "The game has started!");
				}
			}
		}
	}
}
