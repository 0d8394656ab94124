/*
 * Manages chunk-sized plots held as WorldGuard regions. Each plot's region id comes from the
 * regionName pattern filled with chunk X, chunk Z and world name, and the same id names the plot's
 * YAML file under plugins/YourGS/gsInfo, which stores the "offered" and "amount" keys. offerRegion
 * toggles those keys. discourageRegion sells an offered plot to the calling player: it pays the
 * owners, replaces owners and members, resets the offer and saves both the region manager and the
 * file. The remaining methods answer owner, member and flag questions against the same manager.
 */
package de.k.manu4021.yourgs.util;

import com.sk89q.worldguard.domains.DefaultDomain;
import com.sk89q.worldguard.protection.flags.DefaultFlag;
import com.sk89q.worldguard.protection.flags.StateFlag;
import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import de.k.manu4021.yourgs.YourGS;
import de.k.manu4021.yourgs.econ.EconomyManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class GSManager {

    private RegionManager mgr;

    /**
     * Every lookup and every save in this class goes through this manager, so it must be the one
     * for the world being queried.
     */
    public GSManager(RegionManager mgr) {
        this.mgr = mgr;
    }

    /**
     * A plot counts as bought as soon as any region with the chunk's id exists, whoever owns it.
     */
    public boolean isBoughtRegion(Location loc) {
        String regBase = String.format(YourGS.getUserConfig().getSetting("regionName"), loc.getChunk().getX(), loc.getChunk().getZ(), loc.getWorld().getName());

        if (mgr.getRegion(regBase) != null) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isOwner(Location loc, Player p) {
        String regBase = String.format(YourGS.getUserConfig().getSetting("regionName"), loc.getChunk().getX(), loc.getChunk().getZ(), loc.getWorld().getName());
        ProtectedRegion reg = mgr.getRegion(regBase);
        // With no region there is no owner, so the answer is false rather than an exception.
        return reg == null ? false : reg.isOwner(p.getName());
    }

    /**
     * The file path is built from the player's own chunk while the toggle test reads the file for
     * loc, so the two agree only when loc lies in the chunk the player stands in. A second call on
     * an offered plot withdraws it and resets amount to 0, ignoring the amount argument.
     */
    public void offerRegion(Location loc, Player p, int amount) {
        String regBase = String.format(YourGS.getUserConfig().getSetting("regionName"), p.getLocation().getChunk().getX(), p.getLocation().getChunk().getZ(), p.getWorld().getName());
        YamlConfiguration regOffer = YamlConfiguration.loadConfiguration(new File("plugins/YourGS/gsInfo", regBase + ".yml"));

        if (isOfferedRegion(loc)) {
            regOffer.set("offered", false);
            regOffer.set("amount", 0);

            p.sendMessage(YourGS.getUserConfig().getMessage("deoffered"));
        } else {
            regOffer.set("offered", true);
            regOffer.set("amount", amount);

            p.sendMessage(YourGS.getUserConfig().getMessage("offered"));
            // Broadcasting happens only when the setting reads "true", ignoring case.
            if (YourGS.getUserConfig().getSetting("broadcast").equalsIgnoreCase("true")) {
                Bukkit.broadcastMessage(p.getName() + " has offered region " + regBase + " for " + amount + "!");
            }
        }

        // A failed save is only printed; the player has already been told the offer changed.
        try {
            regOffer.save(new File("plugins/YourGS/gsInfo", regBase + ".yml"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public boolean isOfferedRegion(Location loc) {
        String regBase = String.format(YourGS.getUserConfig().getSetting("regionName"), loc.getChunk().getX(), loc.getChunk().getZ(), loc.getWorld().getName());
        YamlConfiguration regOffer = YamlConfiguration.loadConfiguration(new File("plugins/YourGS/gsInfo", regBase + ".yml"));

        // A missing file or key reads as false, so a plot that was never offered is not offered.
        return regOffer.getBoolean("offered");
    }

    /**
     * Performs the purchase in a fixed order: offer check, balance check, payment, owner and
     * member swap, flags, messages, offer reset, saves.
     */
    public void discourageRegion(Location loc, Player p) {
        if (isOfferedRegion(loc)) {
            String regBase = String.format(YourGS.getUserConfig().getSetting("regionName"), p.getLocation().getChunk().getX(), p.getLocation().getChunk().getZ(), p.getWorld().getName());
            YamlConfiguration regOffer = YamlConfiguration.loadConfiguration(new File("plugins/YourGS/gsInfo", regBase + ".yml"));

            EconomyManager accFrom = new EconomyManager(p.getName());
            // The owners share the payment; the notification only reaches a single owner, since
            // their names are joined into one string.
            Set<String> owners = mgr.getRegion(regBase).getOwners().getPlayers();
            // The joined owner names are used as a single player name, so this is null when they
            // match no online player.
            Player oldOwner = Bukkit.getPlayer(mgr.getRegion(regBase).getOwners().toPlayersString());
            String oldOwnerName = mgr.getRegion(regBase).getOwners().toPlayersString();

            // Reads 0 when the key is missing.
            int amount = regOffer.getInt("amount");

            // Without enough money nothing changes and the buyer gets no message.
            if (accFrom.hasEnough(amount)) {
                accFrom.subtract(amount);
                for (String owner : owners) {
                    // The division is done in double, so a price of 100 shared by 3 owners pays
                    // each 33.33… instead of the truncated 33.
                    new EconomyManager(owner).add((double) amount / owners.size());
                }

                ProtectedRegion region = mgr.getRegion(regBase);
                DefaultDomain dd = new DefaultDomain();
                dd.addPlayer(p.getName());
                // The buyer becomes the only owner and all previous members are removed.
                region.setOwners(dd);
                region.setMembers(new DefaultDomain());

                // These three flags are set to DENY on every sale, whatever they were before.
                region.setFlag(DefaultFlag.USE, StateFlag.State.DENY);
                region.setFlag(DefaultFlag.TNT, StateFlag.State.DENY);
                region.setFlag(DefaultFlag.POTION_SPLASH, StateFlag.State.DENY);

                p.sendMessage(String.format(YourGS.getUserConfig().getMessage("bought"), amount));

                try {
                    // The NullPointerException raised when the old owner was not found online is
                    // swallowed, so the sale still completes.
                    oldOwner.sendMessage(String.format(YourGS.getUserConfig().getMessage("regionBoughtBy"), regBase, p.getName()));
                } catch (NullPointerException e) {
                }

                if (YourGS.getUserConfig().getSetting("broadcast").equalsIgnoreCase("true")) {
                    Bukkit.broadcastMessage(p.getName() + " has bought region " + regBase + " from " + oldOwnerName + "!");
                }

                // Clearing the offer keeps the same plot from being bought again at the old price.
                regOffer.set("offered", false);
                regOffer.set("amount", 0);

                try {
                    // Both saves share one try, so if the region save throws, the cleared offer is
                    // not written either.
                    mgr.save();
                    regOffer.save(new File("plugins/YourGS/gsInfo", regBase + ".yml"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            p.sendMessage(YourGS.getUserConfig().getMessage("noOfferedRegion"));
        }
    }

    public List<String> getRegionsOfPlayer(Player p) {
        List<String> toReturn = new ArrayList<>();

        for (Map.Entry<String, ProtectedRegion> entry : mgr.getRegions().entrySet()) {
            // Only regions whose whole joined owner string equals the name, ignoring case, are
            // listed, so plots with several owners are left out.
            if (entry.getValue().getOwners().toPlayersString().equalsIgnoreCase(p.getName())) {
                toReturn.add(entry.getKey());
            }
        }

        return toReturn;
    }

    public ProtectedRegion getGSPlayerIsOn(Player p) {
        // Returns null when the player's chunk has no region.
        return mgr.getRegion(String.format(YourGS.getUserConfig().getSetting("regionName"), p.getLocation().getChunk().getX(), p.getLocation().getChunk().getZ(), p.getWorld().getName()));
    }

    public boolean isMember(Location loc, Player p) {
        // Membership is checked for the chunk the player stands in.
        ProtectedRegion reg = mgr.getRegion(String.format(YourGS.getUserConfig().getSetting("regionName"), p.getLocation().getChunk().getX(), p.getLocation().getChunk().getZ(), p.getWorld().getName()));
        return reg == null ? false : reg.getMembers().contains(p.getName());
    }

    public boolean isFlagEnabled(Player p, StateFlag flag) {
        ProtectedRegion reg = getGSPlayerIsOn(p);
        // Only an explicit ALLOW counts; an unset flag or DENY gives false.
        return reg == null ? false : reg.getFlag(flag) == StateFlag.State.ALLOW;
    }
}
