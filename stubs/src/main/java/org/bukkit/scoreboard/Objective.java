// Stand-in for Bukkit's scoreboard Objective: a titled list of scores, shown in one slot.
package org.bukkit.scoreboard;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.OfflinePlayer;

public class Objective {
	private final Map<String, Score> scores = new HashMap<String, Score>();
	private String displayName;
	private DisplaySlot displaySlot;

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setDisplaySlot(DisplaySlot slot) {
		this.displaySlot = slot;
	}

	public Score getScore(OfflinePlayer player) {
		return scores.computeIfAbsent(player.getName(), n -> new Score());
	}
}
