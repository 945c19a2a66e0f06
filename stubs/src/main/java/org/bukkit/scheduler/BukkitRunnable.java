// Stand-in for the Bukkit API.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable{
	private int id;
	/**
	 * Returns nothing, where Bukkit returns the scheduled task.
	 */
	public void runTaskTimer(JavaPlugin plugin, long delay, long period){ id = Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(plugin, this, delay, period); }
	public void cancel(){ Bukkit.getServer().getScheduler().cancelTask(id); }
}
