// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory{
	private final ItemStack[] items;
	public Inventory(int size){ items = new ItemStack[size]; }
	public void clear(){ Arrays.fill(items, null); }
	public void setItem(int index, ItemStack item){ items[index] = item; }
	public ItemStack getItem(int index){ return items[index]; }
	public void addItem(ItemStack item){
		// No stacking; a full inventory drops the item.
		int i = Arrays.asList(items).indexOf(null);
		if(i >= 0) items[i] = item;
	}
}
