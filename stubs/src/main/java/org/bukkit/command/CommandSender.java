// Stand-in for the Bukkit API.
package org.bukkit.command;

import java.util.*;

import org.bukkit.ChatColor;

public class CommandSender{
	public final List<String> messages = new ArrayList<>();
	public String getName(){ return "CONSOLE"; }
	/**
	 * Records and prints messages rather than delivering them.
	 */
	public void sendMessage(String message){
		messages.add(message);
		System.out.println("[" + getName() + "] " + ChatColor.stripColor(message));
	}
}
