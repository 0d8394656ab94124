/*
 * Lets a player buy the chunk they stand in. It checks permission, a world that is not excluded,
 * that the chunk is not yet bought, and that the balance covers moneyPerChunk. It then charges the
 * price and creates a region covering the whole chunk column, named by the regionName format. The
 * chunk border is marked unless "empty" is given. Default DENY flags are set, an optional server
 * broadcast is sent, and the player gets a confirmation showing the price.
 */
package de.k.manu4021.yourgs.command.defaults;

import com.sk89q.worldedit.BlockVector;
import com.sk89q.worldguard.protection.flags.DefaultFlag;
import com.sk89q.worldguard.protection.flags.StateFlag;
import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import de.k.manu4021.yourgs.YourGS;
import de.k.manu4021.yourgs.command.AbstractCommand;
import de.k.manu4021.yourgs.econ.EconomyManager;
import de.k.manu4021.yourgs.util.FlagHelper;
import de.k.manu4021.yourgs.util.GSManager;

import org.bukkit.Bukkit;
import org.bukkit.Chunk;
import org.bukkit.entity.Player;

public class CommandBuy extends AbstractCommand {

	public CommandBuy(String name) {
		super(name);
	}

	@Override
	public boolean execute(String commandLabel, String[] args, Player p) {

		if (p.hasPermission(YourGS.getUserConfig()
				.getPermission("buy"))) {
			if (!YourGS.getUserConfig().isExcludedWorld(p.getWorld())) {
				RegionManager rm = YourGS.getWorldGuard()
						.getRegionManager(p.getWorld());
				GSManager mgr = new GSManager(rm);
				if (!mgr.isBoughtRegion(p.getLocation())) {
					EconomyManager acc = new EconomyManager(p.getName());
					// moneyPerChunk is stored as a string and parsed with Double.valueOf at each
					// use; a non-numeric setting throws NumberFormatException.
					if (acc.hasEnough(Double.valueOf(YourGS.getUserConfig().getSetting("moneyPerChunk")))) {

						String regName = String.format(
								YourGS.getUserConfig().getSetting("regionName"),
								p.getLocation().getChunk().getX(), p
										.getLocation().getChunk().getZ(), p
										.getWorld().getName());

						// The price is taken before the region is created, using the same parsed
						// setting as the balance check.
						acc.subtract(Double.valueOf(YourGS.getUserConfig().getSetting("moneyPerChunk")));

						ProtectedRegion region = createRegion(p,
								p.getLocation().getChunk(), regName);

						// Only a second argument equal to "empty", in any case, skips marking; no
						// argument or any other word marks the chunk with the configured markItem.
						if (args.length < 2 || !args[1].equalsIgnoreCase("empty")) {
							YourGS.getWorldHelper().markChunk(p.getLocation().getChunk(), YourGS.getUserConfig().getSetting("markItem"));
						}
						// USE, TNT and potion splash start as DENY on the new region object.
						region.setFlag(DefaultFlag.USE, StateFlag.State.DENY);
						region.setFlag(DefaultFlag.TNT, StateFlag.State.DENY);
						region.setFlag(DefaultFlag.POTION_SPLASH, StateFlag.State.DENY);

						// These two flags are set through FlagHelper by config key and player
						// location, not on the region object.
						FlagHelper.setFlag("chestShopFlag", p.getLocation(), StateFlag.State.DENY);
						FlagHelper.setFlag("homeFlag", p.getLocation(), StateFlag.State.DENY);

						// The broadcast happens only when the broadcast setting is "true",
						// ignoring case.
						if (YourGS.getUserConfig().getSetting("broadcast")
								.equalsIgnoreCase("true")) {
							Bukkit.broadcastMessage(String.format(YourGS
									.getUserConfig().getMessage("broadcastBuy"),
									p.getName(), regName));
						}

						p.sendMessage(String.format(YourGS.getUserConfig()
								.getMessage("bought"), YourGS.getUserConfig()
								.getSetting("moneyPerChunk")));

					} else {
						p.sendMessage(YourGS.getUserConfig().getMessage(
								"notEnoughMoney"));
						return true;
					}
				} else {
					p.sendMessage(YourGS.getUserConfig().getMessage(
							"alreadyBought"));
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

	/**
	 * Corners span the full chunk from y 0 to the world's max height. For chunk (2, -1): b1 =
	 * (15+32, 0, 15-16) = (47, 0, -1) and b2 = (32, max, -16), which covers x 32..47 and z
	 * -16..-1.
	 */
	private ProtectedRegion createRegion(Player p, Chunk chunk, String regName) {
		BlockVector b1 = new BlockVector(15 + (chunk.getX() * 16), 0,
				15 + (chunk.getZ() * 16));
		BlockVector b2 = new BlockVector((chunk.getX() * 16), p.getWorld()
				.getMaxHeight(), (chunk.getZ() * 16));
		return YourGS.getWorldHelper().createRegion(p, b1, b2, regName);
	}
}
