// Stand-in for Bukkit's ChatColor: the colour codes YourGS uses, written as "§" and a code.
package org.bukkit;

public enum ChatColor {
	DARK_RED('4');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}
}
