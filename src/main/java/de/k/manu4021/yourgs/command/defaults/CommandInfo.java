/*
 * Shows the player the details of the chunk region they stand on: owner, members, chunk and block
 * coordinates, flag states, and a price when the region is offered for sale. The region name comes
 * from the configured regionName format, filled with chunk X, chunk Z and world name. If no region
 * has that name, the chunk is reported as buyable. Standard flags are read straight from the
 * region, while the chestshop and home flags go through FlagHelper, which first reports whether
 * each one is in use at all.
 */
package de.k.manu4021.yourgs.command.defaults;

import com.sk89q.worldguard.protection.flags.DefaultFlag;
import com.sk89q.worldguard.protection.flags.StateFlag;
import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import de.k.manu4021.yourgs.YourGS;
import de.k.manu4021.yourgs.command.AbstractCommand;
import de.k.manu4021.yourgs.util.FlagHelper;
import de.k.manu4021.yourgs.util.GSManager;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class CommandInfo extends AbstractCommand {

	public CommandInfo(String name) {
		super(name);
	}

	@Override
	public boolean execute(String commandLabel, String[] args, Player p) {
		RegionManager rm = YourGS.getWorldGuard().getRegionManager(p.getWorld());
		String regName = String.format(YourGS.getUserConfig().getSetting("regionName"), p.getLocation()
				.getChunk().getX(), p.getLocation().getChunk().getZ(), p.getWorld().getName());

		if (p.hasPermission(YourGS.getUserConfig().getPermission("info"))) {
			if (!YourGS.getUserConfig().isExcludedWorld(p.getWorld())) {
				if (rm.getRegion(regName) != null) {
					ProtectedRegion region = rm.getRegion(regName);

					// All owners are compared as one joined string, so "You" appears only when
					// that string equals the player's name, ignoring case.
					String owner = region.getOwners().toPlayersString().equalsIgnoreCase(p.getName()) ? "§eYou" : "§e" + region.getOwners().toPlayersString();

					//General
					p.sendMessage("§6Region §e" + regName + " §6is owned by: " + owner);
					String member = region.getMembers().toPlayersString();
					// An empty member list is shown as a dash rather than as a blank.
					if (member.isEmpty()) member = "§f--";
					p.sendMessage("§6Member of this region: §e" + member);
					p.sendMessage("§6Coordinates: §fX=" + p.getLocation().getChunk().getX() + ", Z=" + p.getLocation().getChunk().getZ());
					// A chunk spans 16 blocks per axis. Chunk X = -2 covers block X -32 to -17,
					// and chunk 3 covers 48 to 63.
					p.sendMessage("§6This region reaches from §e(" + p.getLocation().getChunk().getX() * 16 + "," + p.getLocation().getChunk().getZ() * 16 + ")" + " §6to §e(" + ((p.getLocation().getChunk().getX() * 16) + 15) + "," + ((p.getLocation().getChunk().getZ() * 16) + 15) + ")");

					//Flags
					String locked = region.getFlag(DefaultFlag.USE) == StateFlag.State.ALLOW ? "§cUnlocked" : "§aLocked";
					// Only an explicit ALLOW counts as permissive. A flag that is not set shows as
					// denied, and the same rule makes an unset USE flag show as locked.
					String tnt = region.getFlag(DefaultFlag.TNT) == StateFlag.State.ALLOW ? "§cTnT allowed" : "§aTnT denied";
					String potion = region.getFlag(DefaultFlag.POTION_SPLASH) == StateFlag.State.ALLOW ? "§cPotions allowed" : "§aPotions denied";
					String chestShop = !FlagHelper.isFlagUsed("chestShopFlag") ? "§cChestShopFlag not used" : FlagHelper.isFlagEnabled("chestShopFlag", p.getLocation()) ? "§aChestShops allowed" : "§cChestShops denied";
					String home = !FlagHelper.isFlagUsed("homeFlag") ? "§cHomeFlag not used" : FlagHelper.isFlagEnabled("homeFlag", p.getLocation()) ? "§cHomes allowed" : "§aHomes denied";

					p.sendMessage("§6Flags§f: " + locked + "§f, " + tnt + "§f, " + potion + "§f, " + chestShop + "§f, " + home);

					//Offered Chunk
					if (new GSManager(rm).isOfferedRegion(p.getLocation())) {
						int amount = YamlConfiguration.loadConfiguration(new File("plugins/YourGS/gsInfo", regName + ".yml")).getInt("amount");
						p.sendMessage("§eThis region is offered! You can buy it for §a" + amount + "§e when you tipe /gs discourage");
					}
				} else {
					p.sendMessage(YourGS.getUserConfig().getMessage("regionBuyable"));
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
