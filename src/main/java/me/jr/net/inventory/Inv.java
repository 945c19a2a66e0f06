/*
 * Holds the one 18-slot Kits selector, created as the class loads, and cancels every click made
 * inside it so its items stay in place.
 */
package me.jr.net.inventory;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

public class Inv implements Listener{
	public static Inventory inv = Bukkit.getServer().createInventory(null, 18, "Kits");
	@EventHandler
	public void onClick(InventoryClickEvent e){
		// Nothing can be taken out of the kit selector.
		if(e.getInventory().equals(inv)){
			e.setCancelled(true);
		}
	}
}
