/*
 * Removes members from the caller's regions in two modes. Plain /gs removeall empties the member
 * list of the chunk region they stand on. /gs removeall -a <name> removes that one player from
 * every region that GSManager.getRegionsOfPlayer returns for the caller. Both modes first pass the
 * permission, world, bought-region and ownership checks, with ownership checked only for the
 * current chunk, and both end with a single rm.save().
 */
package de.k.manu4021.yourgs.command.defaults;

import com.sk89q.worldguard.domains.DefaultDomain;
import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import de.k.manu4021.yourgs.YourGS;
import de.k.manu4021.yourgs.command.AbstractCommand;
import de.k.manu4021.yourgs.util.GSManager;

import java.util.List;

import org.bukkit.entity.Player;

public class CommandRemoveall extends AbstractCommand {

	public CommandRemoveall(String name) {
		super(name);
	}

	@Override
	public boolean execute(String commandLabel, String[] args, Player p) {
		RegionManager rm = YourGS.getWorldGuard().getRegionManager(p.getWorld());
		GSManager mgr = new GSManager(rm);

		if (p.hasPermission(YourGS.getUserConfig().getPermission("removeall"))) {
			if (!YourGS.getUserConfig().isExcludedWorld(p.getWorld())) {
				if (mgr.isBoughtRegion(p.getLocation())) {
					if (mgr.isOwner(p.getLocation(), p)) {
						// Every call except exactly three arguments with -a second falls into
						// clear-all mode, so /gs removeall xyz also empties the current region.
						if (args.length != 3 || !args[1].equalsIgnoreCase("-a")) {

							//RemoveAll
							ProtectedRegion region = mgr.getGSPlayerIsOn(p);
							// A new empty domain replaces the member list. Owners are kept in a
							// separate domain and are not touched.
							region.setMembers(new DefaultDomain());

							//Save
							try {
								rm.save();
								p.sendMessage(YourGS.getUserConfig().getMessage("allMembersRemoved"));
							} catch (Exception e) {
								e.printStackTrace();
							}
						} else {
							//RemoveAll -a
							List<String> regionListOfPlayer = mgr.getRegionsOfPlayer(p);
							if (regionListOfPlayer.size() <= 100) {
								p.sendMessage("§cPerforming for §f" + regionListOfPlayer.size() + " §cregions!");
								for (String id : regionListOfPlayer) {
									ProtectedRegion region = rm.getRegion(id);
									DefaultDomain dd = region.getMembers();
									dd.removePlayer(args[2]);
									region.setMembers(dd);
								}
							} else {
								p.sendMessage("§cProcessing removeall for 100+ regions. Please wait!");
								p.sendMessage("§cPerforming for §f" + regionListOfPlayer.size() + " §cregions!");
								// Process the regions in batches of 100
								int loops = (regionListOfPlayer.size() / 100)+1;
								// All batches run one after another inside this call, so they only
								// split the progress messages, not the work.
								for (int i = 0; i < loops; i++) {
									List<String> list = regionListOfPlayer.subList(i*100, (100 * i  + 100 >= regionListOfPlayer.size() ? regionListOfPlayer.size() : 100 * i  + 100));
									// The printed upper bound is the batch start plus 99, or the
									// list size on the last batch, so 250 regions print 200-250
									// for the final batch.
									p.sendMessage("§ePerforming regions §f" + (i*100) +  "§e-§f" + ((100 * i  + 99 >= regionListOfPlayer.size() ? regionListOfPlayer.size() : 100 * i  + 99)));
									for (String id : list) {
										ProtectedRegion region = rm.getRegion(id);
										DefaultDomain dd = region.getMembers();
										dd.removePlayer(args[2]);
										region.setMembers(dd);
									}
								}
							}

							//Save
							try {
								rm.save();
								p.sendMessage(String.format(YourGS.getUserConfig().getMessage("memberRemovedFromAll"), args[2]));
							} catch (Exception e) {
								e.printStackTrace();
							}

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
