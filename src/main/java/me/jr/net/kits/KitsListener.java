/*
 * Turns clicks in the kit selector into kit choices. Empty slots and other inventories are
 * ignored, and the nether star closes the selector and hands over to Main.randomkit. Otherwise the
 * display name, with colour codes stripped, must equal a KitType name. The choice is stored in
 * KitsList.kitname only if the player has kit. plus that name in lower case; without it a red
 * refusal is sent and the selector stays open.
 */
package me.jr.net.kits;

import me.jr.net.Main;
import me.jr.net.inventory.Inv;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class KitsListener implements Listener{
	public KitsListener(Main plugin){}
	@EventHandler
	public void onKitClick(InventoryClickEvent e){
		ItemStack item = e.getCurrentItem();
		if(!e.getInventory().equals(Inv.inv) || item == null){
			return;
		}
		Player p = (Player) e.getWhoClicked();
		if(item.getType() == Material.NETHER_STAR){
			p.closeInventory();
			Main.randomkit(p);
			return;
		}
		String name = ChatColor.stripColor(item.getItemMeta().getDisplayName());
		for(KitType type : KitType.values()){
			if(type.name().equals(name)){
				if(p.hasPermission("kit." + name.toLowerCase())){
					KitsList.kitname.put(p.getUniqueId(), type);
					p.sendMessage(ChatColor.GREEN + name);
					p.closeInventory();
				}else{
					p.sendMessage(ChatColor.RED + "You do not have permission for " + name + ".");
				}
			}
		}
	}
}
