// Stand-in for the Essentials plug-in: its /sethome keeps the player's location and says so.
package com.earth2me.essentials;

import java.util.HashMap;
import java.util.Map;

import net.ess3.api.IEssentials;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Essentials extends JavaPlugin implements IEssentials {
	private final Map<String, Location> homes = new HashMap<String, Location>();

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Only a player's /sethome is handled; every other command returns false.
		if (command.getName().equalsIgnoreCase("sethome") && sender instanceof Player) {
			Location l = ((Player) sender).getLocation();
			homes.put(sender.getName().toLowerCase(), l);
			sender.sendMessage("Home set at " + l.getBlockX() + " " + l.getBlockY() + " " + l.getBlockZ() + ".");
			return true;
		}
		return false;
	}
}
