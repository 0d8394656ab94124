/*
 * Holds the plugin's three YAML files, perms.yml, messages.yml and settings.yml in plugins/YourGS,
 * loaded once when the object is built. Lookups prefix the given key with perms., message. or
 * setting. and return the stored string, set changes one key and writes all files, and initConfig
 * fills every default. A construction that finds no perms.buy entry writes the defaults, which is
 * how fresh files come into being.
 */
package de.k.manu4021.yourgs.config;

import de.k.manu4021.yourgs.YourGS;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;

public class UserConfig {
	
	/**
	 * Loaded during field initialisation, before the constructor body runs, so the perms.buy check
	 * sees the file's current content.
	 */
	private YamlConfiguration permFile = YamlConfiguration.loadConfiguration(new File("plugins/YourGS", "perms.yml"));
	private YamlConfiguration messageFile = YamlConfiguration.loadConfiguration(new File("plugins/YourGS", "messages.yml"));
	private YamlConfiguration settingsFile = YamlConfiguration.loadConfiguration(new File("plugins/YourGS", "settings.yml"));
	
	public UserConfig()
	{
		// perms.buy serves as the marker of an initialised setup; when it is missing, initConfig
		// rewrites every default key in all three files, replacing values already set in messages
		// or settings too.
		if(permFile.getString("perms.buy") == null)initConfig();
	}
	
	public String getPermission(String key)
	{
		// A key that is not present yields null, as YamlConfiguration.getString does without a
		// default.
		return permFile.getString("perms."+key);
	}
	
	public String getMessage(String key)
	{
		return messageFile.getString("message."+key);
	}
	
	public String getSetting(String key)
	{
		// Settings come back as strings, so callers parse numbers and flags themselves, as the
		// sell command does with Double.valueOf on sellAmount.
		return settingsFile.getString("setting."+key);
	}
	
	public boolean isExcludedWorld(World world)
	{
		// With no excludedWorlds entry every world is allowed.
		if(settingsFile.getString("setting.excludedWorlds")==null)
		{
			return false;
		}
		else
		{
			// Entries are split on commas, and spaces around a name are dropped.
			for(String name : settingsFile.getString("setting.excludedWorlds").split(","))
			{
				// Bukkit.getWorld returns null for a name that is not loaded, so such entries
				// match nothing; the match compares World objects by identity, and the default
				// "example,wworld" only excludes worlds loaded under those exact names.
				World stringWorld = Bukkit.getWorld(name.trim());
				if(stringWorld == world)return true;
			}
			return false;
		}
	}
	
	public void initConfig()
	{
		permFile.set("perms.buy", "yourgs.buy");
		permFile.set("perms.info", "yourgs.info");
		permFile.set("perms.sell", "yourgs.sell");
		permFile.set("perms.add", "yourgs.add");
		permFile.set("perms.addall", "yourgs.addall");
		permFile.set("perms.remove", "yourgs.remove");
		permFile.set("perms.removeall", "yourgs.removeall");
		permFile.set("perms.reload", "yourgs.reload");
		permFile.set("perms.take", "yourgs.take");
		permFile.set("perms.resetConf", "yourgs.reloadconfig");
		permFile.set("perms.flag", "yourgs.flag");
		permFile.set("perms.offer", "yourgs.offer");
		permFile.set("perms.discourage", "yourgs.discourage");
		permFile.set("perms.*", "yourgs.*");
		permFile.set("perms.cconfig", "yourgs.cconfig");
		permFile.set("perms.regionList", "yourgs.regionList");
		permFile.set("perms.select", "yourgs.select");
		permFile.set("perms.editRegion", "yourgs.editRegion");
		// The header is written at the top of messages.yml when that file is saved.
		messageFile.options().header("You can configure this config here or ingame with /gs cconfig.\nIf you edit it here you have to reload the plugin by using /gs reload.\nColorcodes can be used by the §-Operator. If you see a %s-Operator you should not let them change sites,\nfor example the first %s means money, the second means the region-name. If you change these in here, they\nwon't change in the code, so they still mean the same like above!\nIf you don't know how to edit the config, see on the bukkit page");
		messageFile.set("message.notEnoughMoney", "§cYou don't have enough money!");
		messageFile.set("message.alreadyBought", "§cThis region is already owned!");
		messageFile.set("message.notInThisWorld", "§cYou're not allowed to buy a region in this world!");
		messageFile.set("message.noPerm", "§cYou don't have any permission to perform this command!");
		messageFile.set("message.noBoughtRegion", "§cThe region you are current in is not bought!");
		messageFile.set("message.notTheOwner", "§cYou are not the owner!");
		messageFile.set("message.resetConfConfirm", "§cTo confirm that you want to reset your config tipe /gs resetconfig true");
		messageFile.set("message.resetConf", "§aConfig successfully reset!");
		messageFile.set("message.noOfferedRegion", "§cThe region you wanna buy is not offered!");
		messageFile.set("message.ownerCannotBuyFromHimself", "§cThis region is yours! You can't buy it from yourself");
		messageFile.set("message.chestShopOnNoBoughtGS", "§cYou can't create a ChestShop in a not bought region!");
		messageFile.set("message.flagNotUsed", "§cThis flag is not used!");
		messageFile.set("message.chestShopsDenied", "§cChestShops are denied on this region. To change tipe /gs chestshop allow");
		messageFile.set("message.regionBuyable", "§aThis region is buyable! Type §6/gs buy §ato buy this region.");
		// Each %s is filled by String.format in the calling code in the order the caller passes;
		// sold gets the sell amount, broadcastSell gets the player name then the region name.
		messageFile.set("message.sold", "§aYou have sold this region for §f%s§a!");
		messageFile.set("message.offered", "§aThis region has been offered!");
		messageFile.set("message.deoffered", "§aThis region has been deoffered!");
		messageFile.set("message.regionBoughtBy", "§aYour offered region, §f%s§a, was bought by §f%s§a!");
		messageFile.set("message.bought", "§aYou have bought this region for §f%s§a!");
		messageFile.set("message.taken", "§cThis gs was taken!");
		messageFile.set("message.broadcastBuy", "§fPlayer %s has bought region %s!");
		messageFile.set("message.broadcastSell", "§fPlayer %s has sold region %s!");
		messageFile.set("message.addMember", "§aMember §f%s §awas added!");
		messageFile.set("message.removeMember", "§aMember §f%s §awas removed!");
		messageFile.set("message.allMembersRemoved", "§cAll members were removed from this region");
		messageFile.set("message.memberRemovedFromAll", "§cMember §f%s §cwas removed from all your regions!");
		messageFile.set("message.memberAddedToAll", "§cMember §f%s §cwas added to all of your regions!");
		messageFile.set("message.reload", "§aSuccessfully reloaded plugin!");
		messageFile.set("message.gsLocked", "§aYour gs has been locked!");
		messageFile.set("message.gsUnlocked", "§aYour gs has been unlocked!");
		messageFile.set("message.tntAllow", "§cTnT has been allowed to this gs!");
		messageFile.set("message.tntDeny", "§aTnT has been denied for this gs!");
		messageFile.set("message.potionAllow", "§cPotions have been allowed to this gs!");
		messageFile.set("message.potionDeny", "§aPotions have been denied to this gs!");
		messageFile.set("message.chestShopAllow", "§aChestShops have been allowed to this region. Costs: §f%s");
		messageFile.set("message.chestShopDeny", "§cChestShops have been disallowed to this region. Reward: §f%s");
		messageFile.set("message.homeAllow", "§cHomes have been allowed to this gs!");
		messageFile.set("message.homeDeny", "§aHomes have been disabled on this gs!");
		messageFile.set("message.editSuccessfull", "§aThe config was successfully edited! You can use it with /gs reload");
		// Values are stored as text to match getSetting, which returns strings; callers compare
		// flags like broadcast to "true" case-insensitively or parse numbers.
		settingsFile.set("setting.moneyPerChunk", "250.0");
		settingsFile.set("setting.sellAmount", "150.0");
		settingsFile.set("setting.broadcast", "true");
		settingsFile.set("setting.markItem", "50");
		settingsFile.set("setting.markItemSell", "76");
		settingsFile.set("setting.hungerOnDigInNoboughtRegion", "false");
		settingsFile.set("setting.chestShopFlag", "disabled");
		settingsFile.set("setting.chestShopMoneyToggle", "100.0");
		settingsFile.set("setting.homeFlag", "disabled");
		settingsFile.set("setting.mobLimit", "false");
		settingsFile.set("setting.maxMobCount", "20");
		settingsFile.set("setting.blockLimit", "true");
		settingsFile.set("setting.maxAmountTechnic", "128");
		settingsFile.set("setting.maxAmountOther", "128");
		settingsFile.set("setting.maxAmountChests", "128");
		settingsFile.set("setting.maxAmountHanging", "32");
		settingsFile.set("setting.excludedWorlds", "example,wworld");
		// formatted with chunk X, chunk Z and world name, in that order
		settingsFile.set("setting.regionName", "gs_%s_%s_%s");
		// Persists the defaults at once, so the next construction finds perms.buy and skips
		// initialisation.
		saveConfigs();
	}
	
	/**
	 * fileType picks the file case-insensitively among message, perm and setting; any other value
	 * changes nothing, yet all three files are still saved. Getters read these same objects, so a
	 * change is visible to them at once.
	 */
	public void set(String fileType, String toSet, Object value)
	{
		if(fileType.equalsIgnoreCase("message"))
		{
			messageFile.set("message."+toSet, value);
		}
		else if(fileType.equalsIgnoreCase("perm"))
		{
			permFile.set("perms."+toSet, value);
		}
		else if(fileType.equalsIgnoreCase("setting"))
		{
			settingsFile.set("setting."+toSet, value);
		}
		saveConfigs();
	}
	
	public void saveConfigs()
	{
		try {
			// All three saves share one try block, in the order perms, messages, settings, so an
			// IOException on one file skips the files after it.
			permFile.save(new File("plugins/YourGS", "perms.yml"));
			messageFile.save(new File("plugins/YourGS", "messages.yml"));
			settingsFile.save(new File("plugins/YourGS", "settings.yml"));
		} catch (IOException e) {
			YourGS.log("§cThere was an exception while trying to create the default configs!");
			e.printStackTrace();
		}
	}

}
