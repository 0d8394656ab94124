package de.k.manu4021.yourgs.command.streetdemo;

import de.k.manu4021.yourgs.YourGS;
import de.k.manu4021.yourgs.command.AbstractCommand;

import org.bukkit.entity.Player;

/**
 * "/gs street [block]" builds a street piece on the player's chunk, the block given by id or name.
 */
public class CommandStreet extends AbstractCommand {

	public CommandStreet(String name) {
		super(name);
	}

	@Override
	public boolean execute(String commandLabel, String[] args, Player p) {
		// A fixed permission node, as CommandHelp checks it.
		if (p.hasPermission("yourgs.streetdemo")) {
			if (!YourGS.getUserConfig().isExcludedWorld(p.getWorld())) {
				// Only args[1] is used; further words are ignored.
				if (args.length >= 2) {
					// These are chunk coordinates of the player's position, not block coordinates.
					new StreetNorths(args[1]).createStreetNorth(p.getLocation().getChunk().getX(), p.getLocation().getChunk().getZ(), p);
				} else {
					p.sendMessage("§cUsage: /gs street [block]");
				}
			} else {
				p.sendMessage(YourGS.getUserConfig().getMessage("notInThisWorld"));
			}
		} else {
			p.sendMessage(YourGS.getUserConfig().getMessage("noPerm"));
		}

		return true;
	}

}
