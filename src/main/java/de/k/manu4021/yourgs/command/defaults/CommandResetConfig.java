/*
 * Handles /gs resetconfig for holders of the configured "resetConf" permission node.
 */
package de.k.manu4021.yourgs.command.defaults;

import de.k.manu4021.yourgs.YourGS;
import de.k.manu4021.yourgs.command.AbstractCommand;

import org.bukkit.entity.Player;

/**
 * "/gs resetconfig true" writes the default configs back; without "true" it asks for confirmation.
 */
public class CommandResetConfig extends AbstractCommand {

	public CommandResetConfig(String name) {
		super(name);
	}

	@Override
	public boolean execute(String commandLabel, String[] args, Player p) {
		if (p.hasPermission(YourGS.getUserConfig().getPermission("resetConf"))) {
			// The match ignores case, so "TRUE" also confirms; a missing or different second word
			// only sends the prompt and changes nothing.
			if (args.length >= 2 && args[1].equalsIgnoreCase("true")) {
				// Writes the defaults; the running messages change with the next /gs reload.
				YourGS.getUserConfig().initConfig();
				p.sendMessage(YourGS.getUserConfig().getMessage("resetConf"));
			} else {
				p.sendMessage(YourGS.getUserConfig().getMessage("resetConfConfirm"));
			}
		} else {
			p.sendMessage(YourGS.getUserConfig().getMessage("noPerm"));
		}

		return true;
	}

}
