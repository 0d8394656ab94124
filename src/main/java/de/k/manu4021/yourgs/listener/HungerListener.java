package de.k.manu4021.yourgs.listener;

import de.k.manu4021.yourgs.YourGS;
import de.k.manu4021.yourgs.util.GSManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

/**
 * With the "hungerOnDigInNoboughtRegion" setting true, breaking a block in a chunk that is not
 * bought costs one point of food level.
 */
public class HungerListener implements Listener {

	@EventHandler
	public void onBlockBreak(BlockBreakEvent e) {
		Player p = e.getPlayer();
		// The setting is compared as text, so only "true", in any case, turns the cost on.
		if (YourGS.getUserConfig().getSetting("hungerOnDigInNoboughtRegion").equalsIgnoreCase("true")) {
			if (!YourGS.getUserConfig().isExcludedWorld(p.getWorld())) {
				GSManager mgr = new GSManager(YourGS.getWorldGuard().getRegionManager(p.getWorld()));
				// The broken block's location decides, not the player's.
				if (!mgr.isBoughtRegion(e.getBlock().getLocation())) {
					// Math.max keeps the food level from going below 0.
					p.setFoodLevel(Math.max(0, p.getFoodLevel() - 1));
				}
			}
		}
	}
}
