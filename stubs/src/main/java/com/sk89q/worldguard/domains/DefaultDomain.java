// Stand-in for WorldGuard's DefaultDomain: a set of player names, compared ignoring case.
package com.sk89q.worldguard.domains;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

public class DefaultDomain {
	private final Set<String> players = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);

	public void addPlayer(String name) {
		players.add(name);
	}

	public void removePlayer(String name) {
		players.remove(name);
	}

	public Set<String> getPlayers() {
		return Collections.unmodifiableSet(players);
	}

	public boolean contains(String name) {
		return players.contains(name);
	}

	/** The names joined with ", ". */
	public String toPlayersString() {
		return String.join(", ", players);
	}
}
