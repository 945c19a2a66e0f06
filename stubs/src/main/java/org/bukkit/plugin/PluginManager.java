// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager{
	private final List<Map.Entry<Listener, Method>> handlers = new ArrayList<>();
	/**
	 * Ignores the plugin argument, unlike Bukkit, which records it as each handler's owner.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin){
		for(Method m : listener.getClass().getMethods())
			if(m.isAnnotationPresent(EventHandler.class)) handlers.add(new AbstractMap.SimpleEntry<>(listener, m));
	}
	public void callEvent(Event event) throws ReflectiveOperationException{
		for(Map.Entry<Listener, Method> h : handlers)
			if(h.getValue().getParameterTypes()[0].isInstance(event)) h.getValue().invoke(h.getKey(), event);
	}
}
