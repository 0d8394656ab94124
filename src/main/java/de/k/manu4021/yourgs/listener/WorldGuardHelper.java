/*
 * Stops players from using or hurting animals and villagers inside bought regions they neither own
 * nor belong to, when the USE flag is not enabled for them. Each handler builds a GSManager from
 * the region manager of the player's world. It checks ownership, membership, purchase and the flag
 * at the player's own location, not the target's. The shear and interact handlers skip players who
 * hold the config's "*" permission, but the damage handler has no such bypass.
 */
package de.k.manu4021.yourgs.listener;

import com.sk89q.worldguard.protection.flags.DefaultFlag;

import de.k.manu4021.yourgs.YourGS;
import de.k.manu4021.yourgs.util.GSManager;

import org.bukkit.Material;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.Cow;
import org.bukkit.entity.Horse;
import org.bukkit.entity.MushroomCow;
import org.bukkit.entity.Ocelot;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Player;
import org.bukkit.entity.Sheep;
import org.bukkit.entity.Villager;
import org.bukkit.entity.Wolf;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerShearEntityEvent;

public class WorldGuardHelper implements Listener {
	
	@EventHandler
	public void onShear(PlayerShearEntityEvent e) {
		Player p = e.getPlayer();
		if (!p.hasPermission(YourGS.getUserConfig().getPermission("*"))) {
			GSManager mgr = new GSManager(YourGS.getWorldGuard().getRegionManager(p.getWorld()));
			if (!mgr.isOwner(p.getLocation(), p)) {
				if (!mgr.isMember(p.getLocation(), p)) {
					if (mgr.isBoughtRegion(p.getLocation())) {
						// Shearing any entity is refused once the player fails the owner, member
						// and bought-region checks and the USE flag is off.
						if (!mgr.isFlagEnabled(p, DefaultFlag.USE)) {
							e.setCancelled(true);
							p.sendMessage("§4You don't have permission for this area.");
						}
					}
				}
			}
		}
	}
	
	@EventHandler
	public void onInteractEntity(PlayerInteractEntityEvent e) {
		Player p = e.getPlayer();
		if (!p.hasPermission(YourGS.getUserConfig().getPermission("*"))) {
			GSManager mgr = new GSManager(YourGS.getWorldGuard().getRegionManager(p.getWorld()));
			if (!mgr.isOwner(p.getLocation(), p)) {
				if (!mgr.isMember(p.getLocation(), p)) {
					if (mgr.isBoughtRegion(p.getLocation())) {
						if (!mgr.isFlagEnabled(p, DefaultFlag.USE)) {
							// Sheep are refused for any held item except shears, which are left to
							// onShear. Cows are refused only when the player holds a bucket and
							// mushroom cows only with a bowl, so other clicks on them go through.
							if (e.getRightClicked() instanceof Sheep && e.getPlayer().getItemInHand().getType() != Material.SHEARS) {
								e.setCancelled(true);
								p.sendMessage("§4You don't have permission for this area.");
							} else if (e.getRightClicked() instanceof Cow && e.getPlayer().getItemInHand().getType() == Material.BUCKET) {
								e.setCancelled(true);
								p.sendMessage("§4You don't have permission for this area.");
							} else if (e.getRightClicked() instanceof MushroomCow && e.getPlayer().getItemInHand().getType() == Material.BOWL) {
								e.setCancelled(true);
								p.sendMessage("§4You don't have permission for this area.");
							} else if (e.getRightClicked() instanceof Pig) {
								e.setCancelled(true);
								p.sendMessage("§4You don't have permission for this area.");
							} else if (e.getRightClicked() instanceof Horse) {
								e.setCancelled(true);
								p.sendMessage("§4You don't have permission for this area.");
							} else if (e.getRightClicked() instanceof Villager) {
								e.setCancelled(true);
								p.sendMessage("§4You don't have permission for this area.");
							}
						}
					}
				}
			}
		}
	}
	
	@EventHandler
	public void onDamageEntity(EntityDamageByEntityEvent e) {
		// Only hits where the damager is itself a Player are checked; damage caused by any other
		// entity passes.
		if (e.getDamager() instanceof Player) {
			Player p = (Player) e.getDamager();
			GSManager mgr = new GSManager(YourGS.getWorldGuard().getRegionManager(p.getWorld()));
			if (!mgr.isOwner(p.getLocation(), p)) {
				if (!mgr.isMember(p.getLocation(), p)) {
					if (mgr.isBoughtRegion(p.getLocation())) {
						if (!mgr.isFlagEnabled(p, DefaultFlag.USE)) {
							// This list is wider than the interaction checks and also covers
							// chickens, wolves and ocelots.
							if (e.getEntity() instanceof Pig || e.getEntity() instanceof Sheep || e.getEntity() instanceof Cow || e.getEntity() instanceof Chicken || e.getEntity() instanceof Wolf || e.getEntity() instanceof MushroomCow || e.getEntity() instanceof Ocelot || e.getEntity() instanceof Horse || e.getEntity() instanceof Villager) {
								e.setCancelled(true);
								p.sendMessage("§4You don't have permission for this area.");
							}
						}
					}
				}
			}
		}
	}
	
	

}
