/*
 * Handles /gs for players only; other senders get no reply. With no arguments it prints the
 * authors and version. Otherwise it matches the first argument against the Subcommand table and
 * passes label, arguments and player to that command's execute. It always returns true, so Bukkit
 * never shows its own usage text.
 */
package de.k.manu4021.yourgs.command;

import de.k.manu4021.yourgs.YourGS;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandHandler implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {

		if (cmd.getName().equalsIgnoreCase("gs")) {
			if (sender instanceof Player) {
				if (args.length == 0) {
					sender.sendMessage("§e[§aYour§cGS§e] Authors: " + YourGS.getPlugin().getDescription().getAuthors().toString() + ", Version: " + YourGS.getPlugin().getDescription().getVersion());
					sender.sendMessage("§e[§aYour§cGS§e] For help tipe: §c/gs help");
					return true;
				}

				// Both helpers use the same match rule, so once isSubCommand returns true,
				// getCommandClass finds a command.
				if (isSubCommand(args)) {
					try {
						getCommandClass(args).execute(label, args, (Player)sender);
					} catch (IllegalArgumentException e) {
						sender.sendMessage(ChatColor.DARK_RED + "Command not found!");
						e.printStackTrace();
					}
					return true;
				} else {
					sender.sendMessage(ChatColor.DARK_RED + "Command not found!");
				}
			}
		}

		return true;
	}

	/**
	 * A match is a case-insensitive substring test of the subcommand name against the argument, so
	 * "rem" or even "a" counts as a subcommand.
	 */
	private boolean isSubCommand(String[] sub) {
		boolean isSub = false;
		try {
			for (int i = 0; i < Subcommand.values().length; i++) {
				if (Subcommand.values()[i].getSub().toLowerCase().contains(sub[0].toLowerCase())) {
					isSub = true;
					break;
				}
			}
	
			return isSub;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * The first constant in declaration order whose name contains the argument wins, so "remove"
	 * selects REMOVE and not REMOVEALL.
	 */
	private AbstractCommand getCommandClass(String[] sub) {
		AbstractCommand toReturn = null;
		for (int i = 0; i < Subcommand.values().length; i++) {
			if (Subcommand.values()[i].getSub().toLowerCase()
					.contains(sub[0].toLowerCase())) {
				toReturn = Subcommand.values()[i].getCommand();
				break;
			}
		}
		return toReturn;
	}

	
}
