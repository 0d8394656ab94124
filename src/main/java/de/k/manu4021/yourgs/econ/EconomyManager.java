package de.k.manu4021.yourgs.econ;

import de.k.manu4021.yourgs.YourGS;

/**
 * The account of one player, by name, in the economy that Vault provides.
 */
public class EconomyManager {

	private String playerName;

	/**
	 * Only the name is held; each call goes to the economy YourGS returns at that moment.
	 */
	public EconomyManager(String playerName) {
		this.playerName = playerName;
	}

	public boolean hasEnough(double amount) {
		return YourGS.getEconomy().has(playerName, amount);
	}

	public void subtract(double amount) {
		YourGS.getEconomy().withdrawPlayer(playerName, amount);
	}

	public void add(double amount) {
		YourGS.getEconomy().depositPlayer(playerName, amount);
	}
}
