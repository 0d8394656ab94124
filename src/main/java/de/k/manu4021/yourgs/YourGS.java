/*
 * Sets up and tears down the plugin, and holds the shared objects that commands and listeners
 * reach through static getters. On enable it looks up WorldGuard, creates the user config and
 * world helper, stores itself as the instance, and asks Vault for an economy. It then wires the
 * /gs executor and the event listeners, adding the ChestShop and Essentials ones only when those
 * plugins are enabled. Any exception during enable is logged and the plugin disables itself. On
 * disable, each player's selection helper in the shared map is unselected and cleared.
 */
package de.k.manu4021.yourgs;

import com.earth2me.essentials.Essentials;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import de.k.manu4021.yourgs.command.CommandHandler;
import de.k.manu4021.yourgs.config.UserConfig;
import de.k.manu4021.yourgs.limiter.TileEntityLimiter;
import de.k.manu4021.yourgs.listener.ChestShopListener;
import de.k.manu4021.yourgs.listener.HungerListener;
import de.k.manu4021.yourgs.listener.SpecialCommandListener;
import de.k.manu4021.yourgs.listener.WorldGuardHelper;
import de.k.manu4021.yourgs.mobs.MobCounter;
import de.k.manu4021.yourgs.selectedRegions.PlayerQuitListener;
import de.k.manu4021.yourgs.selectedRegions.SelectedRegionHelper;
import de.k.manu4021.yourgs.util.WorldHelper;

import java.util.HashMap;
import java.util.Map;

import net.ess3.api.IEssentials;
import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class YourGS extends JavaPlugin {

	private static WorldGuardPlugin worldGuard;
	private static UserConfig conf;
	private static WorldHelper helper;
	private static YourGS instance;
	/**
	 * Keyed by the Player object. onEnable replaces this with a fresh empty map, so entries from
	 * an earlier enable are dropped.
	 */
	private static Map<Player, SelectedRegionHelper> selectionMap = new HashMap<Player, SelectedRegionHelper>();
	private static Economy econ;
	private static Essentials ess;

	@Override
	public void onDisable() {
		YourGS.log("Disabling Plugin!");
		YourGS.log("This may take a while, unselecting all regions!");
		clearAllSelections();
		YourGS.log("Plugin Disabled!");
	}

	@Override
	public void onEnable() {
		YourGS.log("Started Enabling...");

		try {
			// When WorldGuard is missing, this returns null after asking the plugin manager to
			// disable this plugin; the rest of this setup still runs in the same call.
			YourGS.worldGuard = YourGS.loadWorldGuard();
			YourGS.conf = new UserConfig();
			YourGS.helper = new WorldHelper();
			YourGS.instance = this;
			YourGS.selectionMap = new HashMap<Player, SelectedRegionHelper>();

			// The boolean result is ignored; with no Vault economy provider registered, econ stays
			// null and getEconomy returns null.
			loadEconomy();

			// getCommand gives null when "gs" is not declared in the plugin description; the
			// resulting NullPointerException is caught below and disables the plugin.
			this.getCommand("gs").setExecutor(new CommandHandler());

			this.getServer().getPluginManager()
					.registerEvents(new HungerListener(), this);
			this.getServer()
					.getPluginManager()
					.registerEvents(
							new WorldGuardHelper(),
							this);
			this.getServer().getPluginManager()
					.registerEvents(new PlayerQuitListener(), this);
			this.getServer().getPluginManager()
					.registerEvents(new MobCounter(), this);
			this.getServer().getPluginManager()
					.registerEvents(new TileEntityLimiter(), this);

			// These integrations are checked only once, here, so a plugin enabled after this point
			// is not picked up.
			if (this.getServer().getPluginManager().isPluginEnabled("ChestShop")) {
				this.getServer()
						.getPluginManager()
						.registerEvents(
								new ChestShopListener(), this);
			}

			if (this.getServer().getPluginManager().isPluginEnabled("Essentials")) {
				// The cast needs the Essentials class at runtime; getEssentials hands the same
				// object out typed as IEssentials.
				ess = (Essentials)this.getServer().getPluginManager().getPlugin("Essentials");
				this.getServer().getPluginManager()
					.registerEvents(
						new SpecialCommandListener(), this);
			}

			YourGS.log("Plugin Enabled!");

		} catch (Exception ex) {
			// Each vararg becomes its own console line, and "§c" prefixes each one with the red
			// colour code.
			YourGS.log("§cAn Exception has been caught!",
					"§c" + ex.getMessage(), "§cShutting down...");
			// Disabling runs onDisable, which walks the selection map set above.
			this.getServer().getPluginManager().disablePlugin(this);
		}
	}

	/**
	 * Asks Bukkit's services manager for the registered Vault Economy provider; returns true only
	 * when one was found and econ is set.
	 */
	private boolean loadEconomy() {
        RegisteredServiceProvider<Economy> economyProvider = getServer().getServicesManager().getRegistration(net.milkbowl.vault.economy.Economy.class);
        if (economyProvider != null) {
            econ = economyProvider.getProvider();
        }
 
        return (econ != null);
    }
	
	/**
	 * Messages are sent only while the console sender exists, each with the coloured plugin tag in
	 * front.
	 */
	public static void log(String... msg) {
		for (String s : msg)
			if (Bukkit.getServer().getConsoleSender() != null)
				Bukkit.getServer().getConsoleSender()
						.sendMessage("§e[§aYour§cGS§e] §f" + s);
	}

	private static WorldGuardPlugin loadWorldGuard() {
		Plugin plug = Bukkit.getServer().getPluginManager()
				.getPlugin("WorldGuard");

		// The instanceof test also rejects a plugin registered as "WorldGuard" that is not a
		// WorldGuardPlugin.
		if (plug == null || !(plug instanceof WorldGuardPlugin)) {
			Bukkit.getServer().getPluginManager()
					.disablePlugin(Bukkit.getServer().getPluginManager().getPlugin("YourGS"));
			YourGS.log("§cThere is no WorldGuard on this server, disabling Plugin");
			return null;
		} else {
			return (WorldGuardPlugin) plug;
		}
	}



	public static WorldGuardPlugin getWorldGuard() {
		return worldGuard;
	}

	public static UserConfig getUserConfig() {
		return conf;
	}

	public static WorldHelper getWorldHelper() {
		return helper;
	}

	public static YourGS getPlugin() {
		return instance;
	}
	
	/**
	 * Returns null for a player who has no helper stored.
	 */
	public static SelectedRegionHelper getRegionHelperFor(Player p) {
		return selectionMap.get(p);
	}
	
	public static void setRegionHelperFor(Player p, SelectedRegionHelper helper) {
		selectionMap.put(p, helper);
	}
	
	/**
	 * Returns the live map, so changes made by callers affect the selections that onDisable
	 * processes.
	 */
	public static Map<Player, SelectedRegionHelper> getSelectionMap() {
		return selectionMap;
	}

	public static Economy getEconomy() {
		return econ;
	}

	public static IEssentials getEssentials() {
		return ess;
	}

	/**
	 * For each entry, the order is unselect, then clear the scoreboard, then clear the helper; the
	 * entries themselves stay in the map.
	 */
	private void clearAllSelections() {
		for (Map.Entry<Player, SelectedRegionHelper> entry : selectionMap.entrySet()) {
			entry.getValue().unselectAllOnDisable();
			entry.getValue().clearScoreboard();
			entry.getValue().clear();
		}
	}
	
	
}
