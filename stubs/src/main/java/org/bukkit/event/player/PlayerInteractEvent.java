// Stand-in for Bukkit's PlayerInteractEvent: the player clicks a block with an item in hand.
package org.bukkit.event.player;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractEvent extends CancellablePlayerEvent {
	private final Action action;
	private final ItemStack item;
	private final Block clicked;

	/**
	 * Unlike Bukkit's, this event keeps no clicked block face.
	 */
	public PlayerInteractEvent(Player player, Action action, ItemStack item, Block clicked) {
		super(player);
		this.action = action;
		this.item = item;
		this.clicked = clicked;
	}

	public Action getAction() {
		return action;
	}

	public Material getMaterial() {
		return item == null ? Material.AIR : item.getType();
	}

	public Block getClickedBlock() {
		return clicked;
	}
}
