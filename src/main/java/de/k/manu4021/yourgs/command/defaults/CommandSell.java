/*
 * Sells back the chunk region the player stands in: the region must exist and be owned by the
 * caller, then the sellAmount setting is paid out, an optional broadcast is sent, the region is
 * deleted, the chunk is marked and the WorldGuard region manager is saved.
 */
package de.k.manu4021.yourgs.command.defaults;

import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import de.k.manu4021.yourgs.YourGS;
import de.k.manu4021.yourgs.command.AbstractCommand;
import de.k.manu4021.yourgs.econ.EconomyManager;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class CommandSell extends AbstractCommand{
	
	public CommandSell(String name)
	{
		super(name);
	}

	@Override
	public boolean execute(String commandLabel, String[] args, Player p) {
		RegionManager rm = YourGS.getWorldGuard().getRegionManager(p.getWorld());
		if(p.hasPermission(YourGS.getUserConfig().getPermission("sell")))
		{
			if(!YourGS.getUserConfig().isExcludedWorld(p.getWorld()))
			{
				// Placeholders are filled as chunk X, chunk Z, world name, so the default
				// gs_%s_%s_%s gives gs_3_-7_world for chunk 3, -7 in a world named world.
				String regName = String.format(YourGS.getUserConfig().getSetting("regionName"), p.getLocation().getChunk().getX(), p.getLocation().getChunk().getZ(), p.getWorld().getName());
				ProtectedRegion region = rm.getRegion(regName);
				if(region == null)
				{
					p.sendMessage(YourGS.getUserConfig().getMessage("noBoughtRegion"));
					return true;
				}
				if(!region.isOwner(p.getName()))
				{
					p.sendMessage(YourGS.getUserConfig().getMessage("notTheOwner"));
					return true;
				}
				EconomyManager acc = new EconomyManager(p.getName());
				// sellAmount is text like "150.0", parsed here for the payout and shown as the
				// same raw string in the sold message.
				acc.add(Double.valueOf(YourGS.getUserConfig().getSetting("sellAmount")));
				p.sendMessage(String.format(YourGS.getUserConfig().getMessage("sold"), YourGS.getUserConfig().getSetting("sellAmount")));
				if(YourGS.getUserConfig().getSetting("broadcast").equalsIgnoreCase("true"))Bukkit.broadcastMessage(String.format(YourGS.getUserConfig().getMessage("broadcastSell"), p.getName(), regName));
				// Payout and removal are done before the save below; a failed save is only logged
				// and neither step is reversed.
				rm.removeRegion(regName);
				// Passing "empty" as the second argument skips placing the markItemSell marker on
				// the chunk.
				if((args.length<2)||(!args[1].equalsIgnoreCase("empty")))YourGS.getWorldHelper().markChunk(p.getLocation().getChunk(), YourGS.getUserConfig().getSetting("markItemSell"));
				try
				{
					rm.save();
				}
				catch(Exception e)
				{
					YourGS.log("§cThere was an error while trying to save the RegionManager for selling a region!");
					e.printStackTrace();
				}
			}
			else p.sendMessage(YourGS.getUserConfig().getMessage("notInThisWorld"));
		}
		else p.sendMessage(YourGS.getUserConfig().getMessage("noPerm"));
		return true;
	}

}
