package de.k.manu4021.yourgs.command.defaults;

import de.k.manu4021.yourgs.YourGS;
import de.k.manu4021.yourgs.command.AbstractCommand;

import java.util.Arrays;

import org.bukkit.entity.Player;

/**
 * "/gs cconfig [message/perm/setting] [key] [value]" writes one value; /gs reload applies it.
 */
public class CommandChangeConfig extends AbstractCommand {

	public CommandChangeConfig(String name) {
		super(name);
	}

	@Override
	public boolean execute(String commandLabel, String[] args, Player p) {
		if (p.hasPermission(YourGS.getUserConfig().getPermission("cconfig"))) {
			// args[1] is the section and args[2] the key, so at least one word of value is needed.
			if (args.length >= 4) {
				// The value is the rest of the line, since messages hold spaces.
				String value = String.join(" ", Arrays.copyOfRange(args, 3, args.length));
				// This only writes the value; it takes effect after /gs reload, as ConfigTest
				// expects.
				YourGS.getUserConfig().set(args[1], args[2], value);
				p.sendMessage(YourGS.getUserConfig().getMessage("editSuccessfull"));
			} else {
				p.sendMessage("§cUsage: /gs cconfig [message/perm/setting] [key] [value]");
			}
		} else {
			p.sendMessage(YourGS.getUserConfig().getMessage("noPerm"));
		}

		return true;
	}

}
