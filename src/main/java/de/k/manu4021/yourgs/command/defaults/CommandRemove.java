/*
 * Removes one named player from the members of the chunk region the caller stands on. This happens
 * after the same permission, world, bought-region and ownership checks used by the flag and
 * removeall commands, and then the region manager is saved.
 */
package de.k.manu4021.yourgs.command.defaults;

import com.sk89q.worldguard.domains.DefaultDomain;
import com.sk89q.worldguard.protection.managers.RegionManager;

import de.k.manu4021.yourgs.YourGS;
import de.k.manu4021.yourgs.command.AbstractCommand;
import de.k.manu4021.yourgs.util.GSManager;

import org.bukkit.entity.Player;

public class CommandRemove extends AbstractCommand {

	public CommandRemove(String name) {
		super(name);
	}

	@Override
	public boolean execute(String commandLabel, String[] args, Player p) {
		RegionManager rm = YourGS.getWorldGuard().getRegionManager(p.getWorld());
		GSManager mgr = new GSManager(rm);

		if (p.hasPermission(YourGS.getUserConfig().getPermission("remove"))) {
			if (!YourGS.getUserConfig().isExcludedWorld(p.getWorld())) {
				if (mgr.isBoughtRegion(p.getLocation())) {
					if (mgr.isOwner(p.getLocation(), p)) {
						// args[0] is the subcommand and args[1] is the player name. Any other
						// argument count prints the usage line.
						if (args.length == 2) {
							String regname = String.format(YourGS.getUserConfig().getSetting("regionName"),
									p.getLocation().getChunk().getX(),
									p.getLocation().getChunk().getZ(),
									p.getWorld().getName());

							//RemoveMember
							DefaultDomain dd = rm.getRegion(regname).getMembers();
							// The member domain is edited and then set back on the region, so the
							// region holds the reduced set before saving.
							dd.removePlayer(args[1]);
							rm.getRegion(regname).setMembers(dd);

							//Save
							try {
								rm.save();
								// The confirmation is sent only if save completes. If save fails,
								// the stack trace is printed and the player gets no reply.
								p.sendMessage(String.format(YourGS.getUserConfig().getMessage("removeMember"), args[1]));
							} catch (Exception e) {
								e.printStackTrace();
							}
						} else {
							p.sendMessage("§cUsage: /gs remove [Name]");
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
