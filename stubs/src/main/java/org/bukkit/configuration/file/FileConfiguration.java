// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration{
	private final Map<String, Object> root;
	public FileConfiguration(Map<String, Object> root){ this.root = root; }
	private Object get(String path){
		Object node = root;
		for(String key : path.split("\\.")) node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
		return node;
	}
	/**
	 * A missing or non-number path throws here; Bukkit returns 0.
	 */
	public int getInt(String path){ return ((Number) get(path)).intValue(); }
	public boolean getBoolean(String path){ return Boolean.TRUE.equals(get(path)); }
}
