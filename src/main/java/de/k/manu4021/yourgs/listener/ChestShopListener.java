/*
 * Limits ChestShop shops to bought regions and to places where the "chestShopFlag" flag allows
 * them. Shop creation is checked only for players without the config's "*" permission, while
 * transactions are checked for everyone.
 */
package de.k.manu4021.yourgs.listener;

import com.Acrobot.ChestShop.Events.PreShopCreationEvent;
import com.Acrobot.ChestShop.Events.PreTransactionEvent;

import de.k.manu4021.yourgs.YourGS;
import de.k.manu4021.yourgs.util.FlagHelper;
import de.k.manu4021.yourgs.util.GSManager;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class ChestShopListener implements Listener {
	
	public ChestShopListener() {}
	
	@EventHandler
	public void onChestShopCreate(PreShopCreationEvent e) {
		GSManager mgr = new GSManager(YourGS.getWorldGuard().getRegionManager(e.getPlayer().getWorld()));
		if (!e.getPlayer().hasPermission(YourGS.getUserConfig().getPermission("*"))) {
			if (!mgr.isBoughtRegion(e.getSign().getLocation())) {
				e.setOutcome(PreShopCreationEvent.CreationOutcome.OTHER);
				e.getSign().getBlock().breakNaturally();
				e.getPlayer().sendMessage(YourGS.getUserConfig().getMessage("chestShopOnNoBoughtGS"));
			}
			// Runs apart from the check above, so a sign outside a bought region with the flag off
			// is broken and gets both messages.
			if (FlagHelper.isFlagUsed("chestShopFlag") && !FlagHelper.isFlagEnabled("chestShopFlag", e.getSign().getLocation())) {
				e.setOutcome(PreShopCreationEvent.CreationOutcome.OTHER);
				e.getSign().getBlock().breakNaturally();
				e.getPlayer().sendMessage(YourGS.getUserConfig().getMessage("chestShopsDenied"));
			}
		}
		
		
	}
	
	@EventHandler
	public void onChestShopUse(PreTransactionEvent e) {
		// No permission bypass applies here; the transaction is marked as an invalid shop whenever
		// the flag is in use and not enabled at the sign.
		if (FlagHelper.isFlagUsed("chestShopFlag") && !FlagHelper.isFlagEnabled("chestShopFlag", e.getSign().getLocation())) {
			e.setCancelled(PreTransactionEvent.TransactionOutcome.INVALID_SHOP);
		}
	}
}
