/*
 * Reads and writes per-plot flag switches: the plugin setting decides whether a flag is in use at
 * all, while each plot's flag value lives in a YAML file under plugins/YourGS/gsInfo. That file is
 * named after the plot's region id, built from the regionName pattern filled with chunk X, chunk Z
 * and world name.
 */
package de.k.manu4021.yourgs.util;

import com.sk89q.worldguard.protection.flags.StateFlag;

import de.k.manu4021.yourgs.YourGS;

import java.io.File;
import java.io.IOException;

import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;

public class FlagHelper {

    /**
     * True only when the setting's text is "enabled", ignoring case.
     */
    public static boolean isFlagUsed(String flagName) {
        return YourGS.getUserConfig().getSetting(flagName).equalsIgnoreCase("enabled");
    }

    /**
     * A missing file or key reads as false. For example, block x 50 lies in chunk 3 (50 >> 4).
     */
    public static boolean isFlagEnabled(String flagName, Location loc) {
        String regBase = String.format(YourGS.getUserConfig().getSetting("regionName"), loc.getChunk().getX(), loc.getChunk().getZ(), loc.getWorld().getName());
        YamlConfiguration gsInfo = YamlConfiguration.loadConfiguration(new File("plugins/YourGS/gsInfo", regBase + ".yml"));
        return gsInfo.getBoolean(flagName);
    }

    public static void setFlag(String flagName, Location loc, StateFlag.State state) {
        String regBase = String.format(YourGS.getUserConfig().getSetting("regionName"), loc.getChunk().getX(), loc.getChunk().getZ(), loc.getWorld().getName());
        YamlConfiguration gsInfo = YamlConfiguration.loadConfiguration(new File("plugins/YourGS/gsInfo", regBase + ".yml"));

        // A null state matches neither branch, so the stored value stays as it was, though the
        // file is still saved.
        if (state == StateFlag.State.ALLOW) {
            gsInfo.set(flagName, true);
        } else if (state == StateFlag.State.DENY) {
            gsInfo.set(flagName, false);
        }

        try {
            gsInfo.save(new File("plugins/YourGS/gsInfo", regBase + ".yml"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
