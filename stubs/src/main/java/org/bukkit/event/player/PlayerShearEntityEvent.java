// Stand-in for Bukkit's PlayerShearEntityEvent: the player shears an entity.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class PlayerShearEntityEvent extends CancellablePlayerEvent {
	private final Entity entity;

	public PlayerShearEntityEvent(Player player, Entity entity) {
		super(player);
		this.entity = entity;
	}

	public Entity getEntity() {
		return entity;
	}
}
