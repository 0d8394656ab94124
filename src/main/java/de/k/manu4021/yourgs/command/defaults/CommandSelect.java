/*
 * Handles region selection for a player: after permission and world checks it either clears the
 * current selection or parses a size like "4x2", builds a SelectedRegionHelper for it, stores that
 * as the player's helper in YourGS and starts selecting, with an optional direction passed to
 * setDir first.
 */
package de.k.manu4021.yourgs.command.defaults;

import de.k.manu4021.yourgs.YourGS;
import de.k.manu4021.yourgs.command.AbstractCommand;
import de.k.manu4021.yourgs.selectedRegions.SelectedRegionHelper;

import org.bukkit.entity.Player;

public class CommandSelect extends AbstractCommand{
	
	public CommandSelect(String name)
	{
		super(name);
	}

	@Override
	public boolean execute(String commandLabel, String[] args, Player p) {
		if(p.hasPermission(YourGS.getUserConfig().getPermission("select")))
		{
			if(!(YourGS.getUserConfig().isExcludedWorld(p.getWorld())))
			{
				if(args.length >= 2)
				{
					SelectedRegionHelper helper = YourGS.getRegionHelperFor(p);
					if(args[1].equalsIgnoreCase("clear"))
					{
						p.sendMessage("§e[§aYour§4GS§e] §fExecuting clear command!");
						// clear only unselects; the helper stays stored, so a later select takes
						// the unselectAll branch below.
						if(helper != null)helper.unselectAll();
						else p.sendMessage("§e[§aYour§4GS§e] §fSelection is empty!");
					}
					else if(!args[1].matches("\\d+x\\d+")) p.sendMessage("§cUsage: /gs select [length]x[width] (NE/SE/SW/NW)");
					else
					{
						p.sendMessage("§e[§aYour§4GS§e] §fExecuting select command. Region: "+args[1]);
						if(helper == null)
						{
							// The size looks like "4x2", as checked above.
							String[] sizes = args[1].split("x");
							int[] dimension = new int[2];
							for(int i=0; i<2;i++) dimension[i]=Integer.parseInt(sizes[i]);
							// A size passes only with area at most 16 and each side at most 8: 4x4
							// and 8x2 pass, 5x4 (area 20) and 9x1 are refused.
							if(dimension[0]*dimension[1] > 16||dimension[0] > 8||dimension[1] > 8)
							{
								p.sendMessage("§cRegion Limit is 16 GS for selection!, maximum is 8x2 for format!");
								return true;
							}
							helper = new SelectedRegionHelper(p, dimension);
							YourGS.setRegionHelperFor(p, helper);
						}
						else
						{
							// The old selection is undone before the size check, so a refused size
							// here leaves nothing selected while the old helper stays stored.
							helper.unselectAll();
							String[] sizes = args[1].split("x");
							int[] dimension = new int[2];
							for(int i=0; i<2;i++) dimension[i]=Integer.parseInt(sizes[i]);
							if(dimension[0]*dimension[1] > 16||dimension[0] > 8||dimension[1] > 8)
							{
								p.sendMessage("§cRegion Limit is 16 GS for selection!, maximum is 8x2 for format!");
								return true;
							}
							helper = new SelectedRegionHelper(p, dimension);
							YourGS.setRegionHelperFor(p, helper);
						}
						// Only exactly three arguments set a direction.
						if(args.length == 3)
						{
							helper.setDir(args[2]);
						}
						p.sendMessage("§e[§aYour§4GS§e] §cWaiting 3 Seconds, please stand still in this time or it will change your region-selection!");
						helper.selectNewArea();
						helper.createScoreboard();
					}
					
				}
				else p.sendMessage("§cUsage: /gs select [length]x[width] (NE/SE/SW/NW)");
			}
			else p.sendMessage(YourGS.getUserConfig().getMessage("notInThisWorld"));
		}
		else p.sendMessage(YourGS.getUserConfig().getMessage("noPerm"));
		return true;
	}

}
