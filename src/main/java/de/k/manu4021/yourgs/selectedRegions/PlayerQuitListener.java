/*
 * On quit, restores the leaving player's marker blocks and drops their selection when a region
 * helper exists for them.
 */
package de.k.manu4021.yourgs.selectedRegions;

import de.k.manu4021.yourgs.YourGS;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuitListener implements Listener {
	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent e) {
		SelectedRegionHelper helper = YourGS.getRegionHelperFor(e.getPlayer());
		if (helper != null) {
			helper.unselectAll();
		}
	}
}
