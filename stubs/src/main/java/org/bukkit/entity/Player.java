// Stand-in for a Bukkit player: messages go to the server's output as "[NAME] text"; an op has
// every permission, anyone else the nodes granted to him.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends Entity implements CommandSender, OfflinePlayer {
	private final String name;
	private final Set<String> permissions = new HashSet<String>();
	private boolean op;
	private int foodLevel = 20;
	private ItemStack itemInHand = new ItemStack(Material.AIR);
	private Scoreboard scoreboard;

	public Player(String name, Location location) {
		this.name = name;
		this.type = EntityType.PLAYER;
		teleport(location);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		Bukkit.getServer().tell(name, message);
	}

	@Override
	public boolean hasPermission(String node) {
		// Ops hold every node here; Bukkit withholds nodes whose default is false.
		return op || permissions.contains(node);
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	/** Grants the node, as a permissions plug-in would. */
	public void addPermission(String node) {
		permissions.add(node);
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public ItemStack getItemInHand() {
		return itemInHand;
	}

	public void setItemInHand(ItemStack item) {
		this.itemInHand = item;
	}

	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}
}
