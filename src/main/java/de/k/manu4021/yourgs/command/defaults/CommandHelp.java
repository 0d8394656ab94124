/*
 * Prints a help page for /gs filtered by permission: args[1] picks page 1, 2 or 3, and only the
 * command lines whose permission the player holds are shown. Permission nodes are looked up by key
 * through the user config, except the street demo, which checks a literal node. The header is
 * always sent first, so an unknown page number, or extra arguments after a page other than 1,
 * produce only the header.
 */
package de.k.manu4021.yourgs.command.defaults;

import de.k.manu4021.yourgs.YourGS;
import de.k.manu4021.yourgs.command.AbstractCommand;

import org.bukkit.entity.Player;

public class CommandHelp extends AbstractCommand {

	public CommandHelp(String name) {
		super(name);
	}

	@Override
	public boolean execute(String commandLabel, String[] args, Player p) {
		p.sendMessage("§9------ §fYourGS Help §9------");
		// A bare "/gs help" and "/gs help 1" show page 1.
		if (args.length == 1 || args[1].equalsIgnoreCase("1")) {
			if (p.hasPermission(YourGS.getUserConfig().getPermission("buy"))) {
				p.sendMessage("§e/gs buy §c - §eBuys a chunk");
			}
			if (p.hasPermission(YourGS.getUserConfig().getPermission("sell"))) {
				p.sendMessage("§e/gs sell §c - §eSells a chunk");
			}
			if (p.hasPermission(YourGS.getUserConfig().getPermission("add"))) {
				p.sendMessage("§e/gs add [Name] §c - §eAdds a player");
			}
			if (p.hasPermission(YourGS.getUserConfig().getPermission("remove"))) {
				p.sendMessage("§e/gs remove [Name] §c - §eRemoves a player");
			}
			if (p.hasPermission(YourGS.getUserConfig().getPermission("addall"))) {
				p.sendMessage("§e/gs addall [Name] §c - §eAdds a player to all regions");
			}
			if (p.hasPermission(YourGS.getUserConfig().getPermission("removeall"))) {
				p.sendMessage("§e/gs removeall §c - §eRemoves all players");
			}
			// Both removeall lines depend on the same removeall permission, so a player sees both
			// forms or neither.
			if (p.hasPermission(YourGS.getUserConfig().getPermission("removeall"))) {
				p.sendMessage("§e/gs removeall -a [Name] §c - §eRemoves a player from all regions");
			}
			if (p.hasPermission(YourGS.getUserConfig().getPermission("regionList"))) {
				p.sendMessage("§e/gs list [page] §c - §eLists all regions");
			}
		} else if (args.length == 2 && !args[1].equalsIgnoreCase("1")) {
			if (args[1].equalsIgnoreCase("2")) {
				if (p.hasPermission(YourGS.getUserConfig().getPermission("info"))) {
					p.sendMessage("§e/gs info §c - §eShows info about this region");
				}
				// The tnt, potion and lock lines all share the flag permission that CommandFlag
				// checks before changing any flag.
				if (p.hasPermission(YourGS.getUserConfig().getPermission("flag"))) {
					p.sendMessage("§e/gs tnt [allow/deny] §c - §eAllows/Denies tnt");
				}
				if (p.hasPermission(YourGS.getUserConfig().getPermission("flag"))) {
					p.sendMessage("§e/gs potion [allow/deny] §c - §eAllows/Denies potions");
				}
				if (p.hasPermission(YourGS.getUserConfig().getPermission("flag"))) {
					p.sendMessage("§e/gs lock/unlock §c - §eLocks/Unlocks the region");
				}
				if (p.hasPermission(YourGS.getUserConfig().getPermission("offer"))) {
					p.sendMessage("§e/gs offer [amount] §c - §eOffers a chunk, 2 times deoffers it");
				}
				if (p.hasPermission(YourGS.getUserConfig().getPermission("discourage"))) {
					p.sendMessage("§e/gs discourage §c - §eBuys this chunk from the player");
				}
				if (p.hasPermission(YourGS.getUserConfig().getPermission("cconfig"))) {
					p.sendMessage("§e/gs cconfig §c - §eConfigures the config");
				}
				if (p.hasPermission(YourGS.getUserConfig().getPermission("take"))) {
					p.sendMessage("§e/gs take §c - §eTakes the chunk");
				}
			} else if (args[1].equalsIgnoreCase("3")) {
				if (p.hasPermission(YourGS.getUserConfig().getPermission("reload"))) {
					p.sendMessage("§e/gs reload §c - §eReloads the plugin");
				}
				if (p.hasPermission(YourGS.getUserConfig().getPermission("resetConf"))) {
					p.sendMessage("§e/gs resetconfig §c - §eResets the config");
				}
				// This node is a fixed string rather than a config lookup, so it does not follow
				// the permission settings in the user config.
				if (p.hasPermission("yourgs.streetdemo")) {
					p.sendMessage("§e/gs street §c - §eCreates a street. §4§lOnly a Demo!");
				}
				if (p.hasPermission(YourGS.getUserConfig().getPermission("select"))) {
					p.sendMessage("§e/gs select [width]x[height] §c - §4§lOnly a Demo!");
				}
				if (p.hasPermission(YourGS.getUserConfig().getPermission("editRegion"))) {
					p.sendMessage("§e/gs editregion [action] §c - §4§lOnly a Demo!");
				}
			}
		}

		return true;
	}

}
