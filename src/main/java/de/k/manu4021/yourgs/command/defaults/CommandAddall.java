/*
 * Adds the player named in the second argument as a member of every region that GSManager reports
 * for the caller in the current world's region manager. Lists of up to 100 regions are done in one
 * pass. Larger lists are done in batches of 100 with a progress line for each batch, all within
 * this one call. The manager is saved once at the end.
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

public class CommandAddall extends AbstractCommand {

	public CommandAddall(String name) {
		super(name);
	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean execute(String commandLabel, String[] args, Player p) {

		RegionManager rm = YourGS.getWorldGuard().getRegionManager(
				p.getWorld());
		GSManager mgr = new GSManager(rm);

		if (p.hasPermission(YourGS.getUserConfig()
				.getPermission("addall"))) {
			if (args.length == 2) {
				// get all regions of the player
				List<String> regionListOfPlayer = mgr
						.getRegionsOfPlayer(p);

				// Unlike CommandAdd, this path has no excluded-world or ownership check; only
				// permission and the argument count gate it.
				if (regionListOfPlayer.size() <= 100) {
					p.sendMessage("§cPerforming for §f"
							+ regionListOfPlayer.size() + " §cregions!");
					for (String id : regionListOfPlayer) {
						ProtectedRegion region = rm.getRegion(id);
						DefaultDomain dd = region.getMembers();
						dd.addPlayer(args[1]);
						region.setMembers(dd);
					}
				} else {
					p.sendMessage("§cProcessing addall for 100+ regions. Please wait!");
					p.sendMessage("§cPerforming for §f"
							+ regionListOfPlayer.size() + " §cregions!");
					// For example, 250 regions give 250/100+1 = 3 passes over [0,100), [100,200)
					// and [200,250). With exactly 200 regions the third pass gets an empty sublist
					// and changes nothing.
					int loops = (regionListOfPlayer.size() / 100) + 1;
					for (int i = 0; i < loops; i++) {
						// The end index is clamped to the list size, so subList never goes past
						// the end.
						List<String> list = regionListOfPlayer.subList((i*100), 100*i+100 >= regionListOfPlayer.size() ? regionListOfPlayer.size() : 100*i+100);
						
						// The printed range uses the same clamp with 99 added; for 250 regions the
						// last line reads 200-250.
						p.sendMessage("§ePerforming regions §f" + (i*100) + "§e-§f" + (100*i+99 >= regionListOfPlayer.size() ? regionListOfPlayer.size() : 100*i+99));
						
						for (String id : list) {
							ProtectedRegion region = rm.getRegion(id);
							DefaultDomain dd = region.getMembers();
							dd.addPlayer(args[1]);
							region.setMembers(dd);
						}
					}
				}

				// A single save covers all batches; if it fails, the trace is printed and no
				// confirmation is sent.
				try {
					rm.save();
					p.sendMessage(String.format(YourGS.getUserConfig().getMessage(
							"memberAddedToAll"), args[1]));
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				p.sendMessage("§cUsage: /gs addall [Name]");
			}
		} else {
			p.sendMessage(YourGS.getUserConfig().getMessage("noPerm"));
		}

		return true;
	}
}
