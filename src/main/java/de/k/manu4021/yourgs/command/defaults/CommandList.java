package de.k.manu4021.yourgs.command.defaults;

import de.k.manu4021.yourgs.YourGS;
import de.k.manu4021.yourgs.command.AbstractCommand;
import de.k.manu4021.yourgs.util.GSManager;

import java.util.List;

import org.bukkit.entity.Player;

/**
 * Lists the ids of the player's own regions in this world, ten to a page.
 */
public class CommandList extends AbstractCommand {

	public CommandList(String name) {
		super(name);
	}

	@Override
	public boolean execute(String commandLabel, String[] args, Player p) {
		if (p.hasPermission(YourGS.getUserConfig().getPermission("regionList"))) {
			List<String> regions = new GSManager(YourGS.getWorldGuard().getRegionManager(p.getWorld())).getRegionsOfPlayer(p);
			// No region at all still gives one, empty, page.
			int pages = Math.max(1, (regions.size() + 9) / 10);
			int page = args.length >= 2 ? Integer.valueOf(args[1]) : 1;
			// This range check keeps the subList bounds inside the list.
			if (page >= 1 && page <= pages) {
				p.sendMessage("§9------ §fYour regions §9(§f" + page + "§9/§f" + pages + "§9) ------");
				// Page 2 of eleven regions is subList(10, 11); Math.min cuts the last page short.
				for (String id : regions.subList((page - 1) * 10, Math.min(page * 10, regions.size()))) {
					p.sendMessage("§e" + id);
				}
			} else {
				p.sendMessage("§cThere is no page " + page + "! Pages: " + pages);
			}
		} else {
			p.sendMessage(YourGS.getUserConfig().getMessage("noPerm"));
		}

		return true;
	}

}
