// Stand-in for Bukkit's PluginCommand: a command of a plug-in, run by the plug-in unless another
// executor is set.
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

public class PluginCommand extends Command {
	private final JavaPlugin plugin;
	private CommandExecutor executor;

	public PluginCommand(String name, JavaPlugin plugin) {
		super(name);
		this.plugin = plugin;
		this.executor = plugin;
	}

	public JavaPlugin getPlugin() {
		return plugin;
	}

	public CommandExecutor getExecutor() {
		return executor;
	}

	public void setExecutor(CommandExecutor executor) {
		// A null executor is kept, unlike Bukkit's fallback to the plug-in.
		this.executor = executor;
	}
}
