/*
 * Runs the checks of /gs offer in a fixed order: permission, excluded world, bought region,
 * ownership, then argument count. The first check that fails picks the single message the player
 * sees. Only when all of them pass does GSManager.offerRegion get the location, the player and the
 * parsed amount. A new GSManager over the world's RegionManager is built on every call.
 */
package de.k.manu4021.yourgs.command.defaults;

import com.sk89q.worldguard.protection.managers.RegionManager;

import de.k.manu4021.yourgs.YourGS;
import de.k.manu4021.yourgs.command.AbstractCommand;
import de.k.manu4021.yourgs.util.GSManager;

import org.bukkit.entity.Player;

/**
 * Offers the owned region under the player for an amount; offering it again withdraws the offer.
 */
public class CommandOffer extends AbstractCommand {

	public CommandOffer(String name) {
		super(name);
	}

	@Override
	public boolean execute(String commandLabel, String[] args, Player p) {
		RegionManager rm = YourGS.getWorldGuard().getRegionManager(p.getWorld());
		GSManager mgr = new GSManager(rm);

		if (p.hasPermission(YourGS.getUserConfig().getPermission("offer"))) {
			if (!YourGS.getUserConfig().isExcludedWorld(p.getWorld())) {
				if (mgr.isBoughtRegion(p.getLocation())) {
					if (mgr.isOwner(p.getLocation(), p)) {
						// Exactly one word must follow the subcommand; "/gs offer" alone or with
						// extra words gets the usage line instead.
						if (args.length == 2) {
							mgr.offerRegion(p.getLocation(), p, Integer.valueOf(args[1]));
						} else {
							p.sendMessage("§cUsage: /gs offer [amount]");
						}
					} else {
						p.sendMessage(YourGS.getUserConfig().getMessage("notTheOwner"));
					}
				} else {
					p.sendMessage(YourGS.getUserConfig().getMessage("noBoughtRegion"));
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
