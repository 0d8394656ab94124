/*
 * Handles the /gs flag subcommands for the chunk region the player stands in. lock and unlock set
 * WorldGuard's USE flag, and tnt, potion, chestshop and home each take an allow or deny value. The
 * checks run in a fixed order: permission, excluded world, bought region, then ownership. The
 * first check that fails sends one config message and stops. Chestshop toggles charge or refund
 * money through EconomyManager, while the chestshop and home flags are set through FlagHelper, and
 * region changes are written by one rm.save() at the end.
 */
package de.k.manu4021.yourgs.command.defaults;

import com.sk89q.worldguard.protection.flags.DefaultFlag;
import com.sk89q.worldguard.protection.flags.StateFlag;
import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import de.k.manu4021.yourgs.YourGS;
import de.k.manu4021.yourgs.command.AbstractCommand;
import de.k.manu4021.yourgs.econ.EconomyManager;
import de.k.manu4021.yourgs.util.FlagHelper;
import de.k.manu4021.yourgs.util.GSManager;

import org.bukkit.entity.Player;

public class CommandFlag extends AbstractCommand {

	public CommandFlag(String name) {
		super(name);
	}

	@Override
	public boolean execute(String commandLabel, String[] args, Player p) {
		RegionManager rm = YourGS.getWorldGuard().getRegionManager(p.getWorld());
		GSManager mgr = new GSManager(rm);
		// The regionName setting is a format string filled with chunk X, chunk Z and world name,
		// in that order, so it names the region of the chunk under the player's feet.
		String regname = String.format(YourGS.getUserConfig().getSetting("regionName"), p.getLocation()
				.getChunk().getX(), p.getLocation().getChunk().getZ(), p.getWorld().getName());


		if (p.hasPermission(YourGS.getUserConfig().getPermission("flag"))) {
			if (!YourGS.getUserConfig().isExcludedWorld(p.getWorld())) {
				if (mgr.isBoughtRegion(p.getLocation())) {
					if (mgr.isOwner(p.getLocation(), p)) {
						// args[0] is the flag name. lock and unlock need nothing more, and every
						// other flag needs exactly one value in args[1].
						if (args.length >= 1) {
							
							//Locking
							ProtectedRegion reg = rm.getRegion(regname);
							if (args[0].equalsIgnoreCase("lock")) {
								reg.setFlag(DefaultFlag.USE, StateFlag.State.DENY);
								p.sendMessage(YourGS.getUserConfig().getMessage("gsLocked"));
							} else if (args[0].equalsIgnoreCase("unlock")) {
								reg.setFlag(DefaultFlag.USE, StateFlag.State.ALLOW);
								p.sendMessage(YourGS.getUserConfig().getMessage("gsUnlocked"));
							} else {
								if (args.length == 2) {
									// Any value other than allow (case-insensitive), including a
									// typo, is treated as deny.
									boolean allow = args[1].equalsIgnoreCase("allow");
									//TnT
									if (args[0].equalsIgnoreCase("tnt")) {
										reg.setFlag(DefaultFlag.TNT, allow ? StateFlag.State.ALLOW : StateFlag.State.DENY);
										p.sendMessage(YourGS.getUserConfig().getMessage(allow ? "tntAllow" : "tntDeny"));
									}
									//Potions
									else if (args[0].equalsIgnoreCase("potion")) {
										reg.setFlag(DefaultFlag.POTION_SPLASH, allow ? StateFlag.State.ALLOW : StateFlag.State.DENY);
										p.sendMessage(YourGS.getUserConfig().getMessage(allow ? "potionAllow" : "potionDeny"));
									}
									//ChestShop
									else if (args[0].equalsIgnoreCase("chestshop")) {
										if (FlagHelper.isFlagUsed("chestShopFlag")) {
											//Manage money
											EconomyManager acc = new EconomyManager(p.getName());
											// The toggle price is stored in the config as text, so
											// Double.valueOf throws NumberFormatException if it is
											// not a number.
											double cost = Double.valueOf(YourGS.getUserConfig().getSetting("chestShopMoneyToggle"));

											// Money is taken only when enabling. Enabling without
											// enough money falls to the notEnoughMoney branch and
											// leaves the flag as it was.
											if (allow && acc.hasEnough(cost)) {
												acc.subtract(cost);
												FlagHelper.setFlag("chestShopFlag", p.getLocation(), StateFlag.State.ALLOW);
												p.sendMessage(String.format(YourGS.getUserConfig().getMessage("chestShopAllow"), cost));
											} else if (!allow) {
												// Refund three quarters of the toggle cost if the flag was enabled
												cost = FlagHelper.isFlagEnabled("chestShopFlag", p.getLocation()) ? (cost / 4 * 3) : 0;
												// For example, with a cost of 100 and the flag
												// currently enabled, the refund is 100 / 4 * 3 = 75.
												// If the flag was already disabled, cost becomes 0,
												// nothing is added and the message reports 0.
												if (cost > 0) {
													acc.add(cost);
												}
												FlagHelper.setFlag("chestShopFlag", p.getLocation(), StateFlag.State.DENY);
												p.sendMessage(String.format(YourGS.getUserConfig().getMessage("chestShopDeny"), cost));
											} else {
												p.sendMessage(YourGS.getUserConfig().getMessage("notEnoughMoney"));
											}
										} else {
											p.sendMessage(YourGS.getUserConfig().getMessage("flagNotUsed"));
										}
									}
									//Homes
									else if (args[0].equalsIgnoreCase("home")) {
										if (FlagHelper.isFlagUsed("homeFlag")) {
											if (allow) {
												FlagHelper.setFlag("homeFlag", p.getLocation(), StateFlag.State.ALLOW);
												p.sendMessage(YourGS.getUserConfig().getMessage("homeAllow"));
											} else {
												FlagHelper.setFlag("homeFlag", p.getLocation(), StateFlag.State.DENY);
												p.sendMessage(YourGS.getUserConfig().getMessage("homeDeny"));
											}
										} else {
											p.sendMessage(YourGS.getUserConfig().getMessage("flagNotUsed"));
										}
									}

								} else {
									// Reached when a flag other than lock or unlock comes with no
									// value or with more than one.
									p.sendMessage("§cUsage: /gs [flagname] [value]");
								}

							}

							//Saving
							try {
								// Runs after every branch that had at least one argument,
								// including unknown flag names and refused chestshop payments, so
								// an unchanged region may be saved. A failure is only printed to
								// the console.
								rm.save();
							} catch (Exception e) {
								e.printStackTrace();
							}

						} else {
							p.sendMessage("§cUsage: /gs [flagname] [value]");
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

		// Returns true on every path, including refused checks and usage errors.
		return true;
	}

}
