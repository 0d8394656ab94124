/*
 * Reloads by running the plugin's whole disable and enable cycle through Bukkit's plugin manager.
 */
package de.k.manu4021.yourgs.command.defaults;

import de.k.manu4021.yourgs.YourGS;
import de.k.manu4021.yourgs.command.AbstractCommand;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * Disables and enables the plugin, so onEnable reads the configuration files anew.
 */
public class CommandReload extends AbstractCommand {

	public CommandReload(String name) {
		super(name);
	}

	@Override
	public boolean execute(String commandLabel, String[] args, Player p) {
		if (p.hasPermission(YourGS.getUserConfig().getPermission("reload"))) {
			YourGS plugin = YourGS.getPlugin();
			Bukkit.getPluginManager().disablePlugin(plugin);
			Bukkit.getPluginManager().enablePlugin(plugin);
			// The message is looked up after enabling, so it already comes from the newly read
			// files, as ConfigTest shows with a changed reload message.
			p.sendMessage(YourGS.getUserConfig().getMessage("reload"));
		} else {
			p.sendMessage(YourGS.getUserConfig().getMessage("noPerm"));
		}

		return true;
	}

}
