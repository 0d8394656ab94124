// Stand-in for Vault's Economy service: accounts by player name.
package net.milkbowl.vault.economy;

public interface Economy {
	double getBalance(String playerName);

	boolean has(String playerName, double amount);

	EconomyResponse withdrawPlayer(String playerName, double amount);

	EconomyResponse depositPlayer(String playerName, double amount);
}
