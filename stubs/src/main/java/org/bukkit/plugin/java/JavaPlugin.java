// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin{
	private FileConfiguration config;
	public void onLoad(){}
	public void onEnable(){}
	public void onDisable(){}
	public Server getServer(){ return Bukkit.getServer(); }
	public PluginCommand getCommand(String name){ return getServer().commands.computeIfAbsent(name, PluginCommand::new); }
	public FileConfiguration getConfig(){
		// Reads only the bundled config.yml; Bukkit reads the data-folder copy, with these as
		// defaults.
		if(config == null) config = new FileConfiguration(new Yaml().<Map<String, Object>>load(getClass().getResourceAsStream("/config.yml")));
		return config;
	}
	public void saveDefaultConfig(){}
}
