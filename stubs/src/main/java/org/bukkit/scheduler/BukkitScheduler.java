// Stand-in for the Bukkit API.
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler{
	private final Map<Integer, Runnable> tasks = new LinkedHashMap<>();
	// Per task id: the tick it runs next, and its period.
	private final Map<Integer, long[]> times = new HashMap<>();
	private long now;
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period){
		int id = times.size() + 1;
		tasks.put(id, task);
		times.put(id, new long[]{now + delay, period});
		return id;
	}
	public void cancelTask(int id){ tasks.remove(id); }
	public void tick(){
		for(Integer id : new ArrayList<>(tasks.keySet())){
			long[] time = times.get(id);
			if(tasks.containsKey(id) && time[0] <= now){
				time[0] += time[1];
				tasks.get(id).run();
			}
		}
		now++;
	}
}
