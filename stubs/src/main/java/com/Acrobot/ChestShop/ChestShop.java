// Stand-in for the ChestShop plug-in: a shop sign is created, or used, where a player stands; the
// plug-in fires its events first and tells the player whether the shop was made or the trade done.
package com.Acrobot.ChestShop;

import com.Acrobot.ChestShop.Events.PreShopCreationEvent;
import com.Acrobot.ChestShop.Events.PreTransactionEvent;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class ChestShop extends JavaPlugin {
	public void createShop(Player player) {
		Block block = player.getLocation().getBlock();
		block.setType(Material.SIGN_POST);
		PreShopCreationEvent event = Bukkit.getPluginManager().callEvent(new PreShopCreationEvent(player, new Sign(block)));
		player.sendMessage(event.isCancelled() ? "Shop not created." : "Shop successfully created!");
	}

	public void trade(Player player) {
		PreTransactionEvent event = Bukkit.getPluginManager().callEvent(
				new PreTransactionEvent(new Sign(player.getLocation().getBlock())));
		player.sendMessage(event.isCancelled() ? "Trade refused." : "Trade done.");
	}
}
