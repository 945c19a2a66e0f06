// Stand-in for the Bukkit API.
package org.bukkit.inventory.meta;

import java.util.List;

public class ItemMeta{
	private String name;
	public String getDisplayName(){ return name; }
	public void setDisplayName(String name){ this.name = name; }
	/**
	 * Lore is dropped.
	 */
	public void setLore(List<String> lore){}
}
