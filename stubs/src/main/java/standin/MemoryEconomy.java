// Stand-in economy that the stand-in server registers for Vault: accounts in memory by name,
// starting at 0; a withdrawal past the balance is refused.
package standin;

import java.util.HashMap;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;
import net.milkbowl.vault.economy.EconomyResponse.ResponseType;

/**
 * Keys are lowercased names, so accounts ignore case, and a withdrawal that passes the balance
 * check is a deposit of the negated amount.
 */
public class MemoryEconomy implements Economy {
	private final Map<String, Double> balances = new HashMap<String, Double>();

	@Override
	public double getBalance(String playerName) {
		return balances.getOrDefault(playerName.toLowerCase(), 0.0);
	}

	@Override
	public boolean has(String playerName, double amount) {
		return getBalance(playerName) >= amount;
	}

	@Override
	public EconomyResponse withdrawPlayer(String playerName, double amount) {
		if (!has(playerName, amount)) {
			return new EconomyResponse(0, getBalance(playerName), ResponseType.FAILURE, "Insufficient funds");
		}
		return depositPlayer(playerName, -amount);
	}

	@Override
	public EconomyResponse depositPlayer(String playerName, double amount) {
		balances.put(playerName.toLowerCase(), getBalance(playerName) + amount);
		return new EconomyResponse(Math.abs(amount), getBalance(playerName), ResponseType.SUCCESS, null);
	}
}
