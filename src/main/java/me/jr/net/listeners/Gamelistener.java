/*
 * Cancels all entity damage while the static start flag is false; GameLoop sets it to true when
 * the countdown reaches zero.
 */
package me.jr.net.listeners;

import me.jr.net.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class Gamelistener implements Listener{
	public static boolean start;
	public Gamelistener(Main plugin){}
	@EventHandler
	public void onDamage(EntityDamageEvent e){
		// Nobody takes damage until the game has started.
		if(!start){
			e.setCancelled(true);
		}
	}
}
