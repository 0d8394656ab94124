// Stand-in for Bukkit's PlayerCommandPreprocessEvent: fired before a command the player typed runs.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerCommandPreprocessEvent extends CancellablePlayerEvent {
	private final String message;

	public PlayerCommandPreprocessEvent(Player player, String message) {
		super(player);
		this.message = message;
	}

	/** The whole line, starting with "/". */
	public String getMessage() {
		return message;
	}
}
