package de.k.manu4021.yourgs.command.defaults;

import com.sk89q.worldguard.protection.managers.RegionManager;

import de.k.manu4021.yourgs.YourGS;
import de.k.manu4021.yourgs.command.AbstractCommand;
import de.k.manu4021.yourgs.util.GSManager;

import org.bukkit.entity.Player;

/**
 * Buys the offered region under the player from its owner, for the amount it is offered for.
 */
public class CommandDiscourage extends AbstractCommand {

	public CommandDiscourage(String name) {
		super(name);
	}

	@Override
	public boolean execute(String commandLabel, String[] args, Player p) {
		// The manager is built for the player's current world, so only regions there are seen.
		RegionManager rm = YourGS.getWorldGuard().getRegionManager(p.getWorld());
		GSManager mgr = new GSManager(rm);

		// The checks run in this order: permission, world, bought region, ownership. The first one
		// that fails sends its message and stops.
		if (p.hasPermission(YourGS.getUserConfig().getPermission("discourage"))) {
			if (!YourGS.getUserConfig().isExcludedWorld(p.getWorld())) {
				if (mgr.isBoughtRegion(p.getLocation())) {
					// Owners are refused here, so no owner can buy his own region.
					if (!mgr.isOwner(p.getLocation(), p)) {
						// Checks the offer, then moves the money and the ownership.
						mgr.discourageRegion(p.getLocation(), p);
					} else {
						p.sendMessage(YourGS.getUserConfig().getMessage("ownerCannotBuyFromHimself"));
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
