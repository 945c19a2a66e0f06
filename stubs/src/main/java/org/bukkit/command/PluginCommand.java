// Stand-in for the Bukkit API.
package org.bukkit.command;

public class PluginCommand extends Command{
	private CommandExecutor executor;
	public PluginCommand(String name){ super(name); }
	public void setExecutor(CommandExecutor executor){ this.executor = executor; }
	public void execute(CommandSender sender, String label, String[] args){
		// Sends a fixed usage line, where Bukkit sends the usage text from plugin.yml.
		if(!executor.onCommand(sender, this, label, args)) sender.sendMessage("Usage: /" + getName());
	}
}
