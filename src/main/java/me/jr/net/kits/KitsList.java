/*
 * Static state shared across the plugin: player and spectator UUIDs, the kit item templates, and
 * each player's chosen KitType, whose name GameLoop matches against item names.
 */
package me.jr.net.kits;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.inventory.ItemStack;

public class KitsList{
	public static Set<UUID> players = new HashSet<UUID>();
	public static Set<UUID> specs = new HashSet<UUID>();
	public static ArrayList<ItemStack> Items = new ArrayList<ItemStack>();
	public static HashMap<UUID, KitType> kitname = new HashMap<UUID, KitType>();
}
