package de.k.manu4021.yourgs.listener;

import de.k.manu4021.yourgs.YourGS;
import de.k.manu4021.yourgs.util.FlagHelper;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

/**
 * Refuses Essentials' /sethome where the "homeFlag" is in use but not enabled.
 */
public class SpecialCommandListener implements Listener {

	@EventHandler
	public void onCommand(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		// Only the first word is compared, so "/sethome bed" is caught too, as ListenerTest
		// checks.
		if (e.getMessage().split(" ")[0].equalsIgnoreCase("/sethome")) {
			// Holders of the "*" permission may set homes anywhere, as they may create shops.
			if (!p.hasPermission(YourGS.getUserConfig().getPermission("*"))) {
				// While the flag is not in use, homes are never refused here.
				if (FlagHelper.isFlagUsed("homeFlag") && !FlagHelper.isFlagEnabled("homeFlag", p.getLocation())) {
					e.setCancelled(true);
					p.sendMessage(YourGS.getUserConfig().getMessage("homeDeny"));
				}
			}
		}
	}
}
