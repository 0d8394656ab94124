// Stand-in for Bukkit's Scoreboard: holds its objectives by name.
package org.bukkit.scoreboard;

import java.util.HashMap;
import java.util.Map;

public class Scoreboard {
	private final Map<String, Objective> objectives = new HashMap<String, Objective>();

	public Objective registerNewObjective(String name, String criteria) {
		Objective objective = new Objective();
		// A taken name is replaced here; Bukkit refuses it.
		objectives.put(name, objective);
		return objective;
	}
}
