/*
 * Adds the player named in the second argument as a member of the WorldGuard region for the chunk
 * the caller stands in. It checks permission, a world that is not excluded, a bought chunk, and
 * that the caller is the owner, in that order. Each failed check sends its config message and
 * stops. The region's member list is updated and the region manager is saved.
 */
package de.k.manu4021.yourgs.command.defaults;

import com.sk89q.worldguard.domains.DefaultDomain;
import com.sk89q.worldguard.protection.managers.RegionManager;

import de.k.manu4021.yourgs.YourGS;
import de.k.manu4021.yourgs.command.AbstractCommand;
import de.k.manu4021.yourgs.util.GSManager;

import org.bukkit.entity.Player;

public class CommandAdd extends AbstractCommand {

	public CommandAdd(String name) {
		super(name);
	}

	@Override
	public boolean execute(String commandLabel, String[] args, Player p) {

		// The region manager and GSManager are built before the permission check, so this runs
		// even for callers without permission.
		RegionManager rm = YourGS.getWorldGuard().getRegionManager(p.getWorld());
		GSManager mgr = new GSManager(rm);
		
		if (p.hasPermission(YourGS.getUserConfig().getPermission("add"))) {
			if (!YourGS.getUserConfig().isExcludedWorld(p.getWorld())) {
				if (mgr.isBoughtRegion(p.getLocation())) {
					if (mgr.isOwner(p.getLocation(), p)) {
						// Exactly one name is required, for example "/gs add Bob"; extra words
						// lead to the usage message.
						if (args.length == 2) {

							// add the player in args[1] to the members of the
							// region
							String regname = String
									.format(YourGS.getUserConfig().getSetting(
											"regionName"), p.getLocation()
											.getChunk().getX(), p.getLocation()
											.getChunk().getZ(), p.getWorld()
											.getName());
							// The name uses the regionName format with chunk X, chunk Z and world
							// name, the same arguments CommandBuy uses, so it refers to the region
							// bought for this chunk.
							DefaultDomain dd = rm.getRegion(regname)
									.getMembers();
							// The name is added as typed; it is not checked against known or
							// online players.
							dd.addPlayer(args[1]);
							// Writes the domain back to the region, which is looked up a second
							// time by the same name.
							rm.getRegion(regname).setMembers(dd);
							try {
								// Save failures are only printed; the in-memory membership change
								// remains, but the player is not told of success.
								rm.save();
								p.sendMessage(String.format(
										YourGS.getUserConfig().getMessage(
												"addMember"), args[1]));
							} catch (Exception e) {
								e.printStackTrace();
							}

						} else {
							p.sendMessage("§cUsage: /gs add [Name]");
							return true;
						}
					} else {
						p.sendMessage(YourGS.getUserConfig().getMessage(
								"notTheOwner"));
						return true;
					}
				} else {
					p.sendMessage(YourGS.getUserConfig().getMessage(
							"noBoughtRegion"));
					return true;
				}
			} else {
				p.sendMessage(YourGS.getUserConfig().getMessage(
						"notInThisWorld"));
				return true;
			}
		} else {
			p.sendMessage(YourGS.getUserConfig().getMessage("noPerm"));
			return true;
		}

		return true;
	}
}
