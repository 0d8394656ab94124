// Stand-in for Bukkit's scoreboard Score: one row's number.
package org.bukkit.scoreboard;

public class Score {
	private int score;

	public void setScore(int score) {
		this.score = score;
	}
}
