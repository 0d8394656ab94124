/*
 * Takes over the bought chunk region the player stands in: after permission and world checks,
 * GSManager confirms a region exists, then the region's owners become the caller alone, its
 * members an empty domain, and the region manager is saved.
 */
package de.k.manu4021.yourgs.command.defaults;

import com.sk89q.worldguard.domains.DefaultDomain;
import com.sk89q.worldguard.protection.managers.RegionManager;

import de.k.manu4021.yourgs.YourGS;
import de.k.manu4021.yourgs.command.AbstractCommand;
import de.k.manu4021.yourgs.util.GSManager;

import org.bukkit.entity.Player;

public class CommandTake extends AbstractCommand{
	
	public CommandTake(String name)
	{
		super(name);
	}

	@Override
	public boolean execute(String commandLabel, String[] args, Player p) {
		RegionManager rm = YourGS.getWorldGuard().getRegionManager(p.getWorld());
		if(p.hasPermission(YourGS.getUserConfig().getPermission("take")))
		{
			if(!YourGS.getUserConfig().isExcludedWorld(p.getWorld()))
			{
				DefaultDomain ddo = new DefaultDomain();
				DefaultDomain ddm = new DefaultDomain();
				ddo.addPlayer(p.getName());
				// A chunk with no region has nothing to take.
				if(!new GSManager(rm).isBoughtRegion(p.getLocation()))
				{
					p.sendMessage(YourGS.getUserConfig().getMessage("noBoughtRegion"));
					return true;
				}
				// setOwners replaces the whole owner set, so previous owners lose ownership; the
				// region is found by the same chunk X, chunk Z, world name format used when
				// selling.
				rm.getRegion(String.format(YourGS.getUserConfig().getSetting("regionName"), p.getLocation().getChunk().getX(), p.getLocation().getChunk().getZ(), p.getWorld().getName())).setOwners(ddo);
				rm.getRegion(String.format(YourGS.getUserConfig().getSetting("regionName"), p.getLocation().getChunk().getX(), p.getLocation().getChunk().getZ(), p.getWorld().getName())).setMembers(ddm);
				try
				{
					rm.save();
					// The taken message is sent only when saving succeeds; a failed save just
					// prints a stack trace.
					p.sendMessage(YourGS.getUserConfig().getMessage("taken"));
				}catch(Exception e){e.printStackTrace();}
			}
			else p.sendMessage(YourGS.getUserConfig().getMessage("notInThisWorld"));
		}
		else p.sendMessage(YourGS.getUserConfig().getMessage("noPerm"));
		return true;
	}

}
