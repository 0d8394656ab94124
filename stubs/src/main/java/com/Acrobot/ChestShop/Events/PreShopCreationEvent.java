// Stand-in for ChestShop's PreShopCreationEvent: a player is about to make a shop sign; any outcome
// but success stops it.
package com.Acrobot.ChestShop.Events;

import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PreShopCreationEvent extends Event {
	public enum CreationOutcome {
		OTHER, SHOP_CREATED_SUCCESSFULLY
	}

	private final Player player;
	private final Sign sign;
	private CreationOutcome outcome = CreationOutcome.SHOP_CREATED_SUCCESSFULLY;

	public PreShopCreationEvent(Player player, Sign sign) {
		this.player = player;
		this.sign = sign;
	}

	public Player getPlayer() {
		return player;
	}

	public Sign getSign() {
		return sign;
	}

	public void setOutcome(CreationOutcome outcome) {
		this.outcome = outcome;
	}

	public boolean isCancelled() {
		return outcome != CreationOutcome.SHOP_CREATED_SUCCESSFULLY;
	}
}
