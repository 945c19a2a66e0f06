/*
 * Builds the selector's glass filler, named with a single space, and the Random Kit star that
 * KitsListener reacts to; named writes the display name back through setItemMeta.
 */
package me.jr.net.util;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Itemstack{
	public static ItemStack Glass(){
		return named(Material.THIN_GLASS, " ");
	}
	public static ItemStack RandomSelector(){
		return named(Material.NETHER_STAR, ChatColor.GOLD + "Random Kit");
	}
	private static ItemStack named(Material type, String name){
		ItemStack item = new ItemStack(type);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		item.setItemMeta(meta);
		return item;
	}
}
