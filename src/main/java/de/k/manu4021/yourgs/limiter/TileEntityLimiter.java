/*
 * Caps how many of certain container and utility blocks, and how many paintings and item frames,
 * one chunk may hold, and tells the player in red when a cap from the user config is passed. Both
 * handlers do nothing unless the "blockLimit" setting reads "true" in any letter case. A placed
 * block falls into one of three groups. The counts of every material in its group are summed with
 * getCountOf and checked against that group's setting. Hanging items are counted with
 * getEntityCountOf. Limits are read again from the config on every event, and no state is kept
 * between calls.
 */
package de.k.manu4021.yourgs.limiter;

import de.k.manu4021.yourgs.YourGS;

import org.bukkit.Chunk;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class TileEntityLimiter implements Listener {
	public TileEntityLimiter() {
		
	}
	
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent e) {
		if (YourGS.getUserConfig().getSetting("blockLimit").equalsIgnoreCase("true")) {
			Player p = e.getPlayer();
			// The condition shows the placed block already has its type in the world, so the sum
			// below includes it: three furnaces and three enchantment tables already there, plus
			// the new one, give mats 7.
			if (e.getBlock().getType() == Material.FURNACE || e.getBlock().getType() == Material.ENCHANTMENT_TABLE ) {
				int mats = (getCountOf(p.getWorld(), e.getBlock().getLocation().getChunk(), Material.FURNACE) + getCountOf(p.getWorld(), e.getBlock().getLocation().getChunk(), Material.ENCHANTMENT_TABLE));
				// The placement is refused once mats exceeds the limit; a limit of 6 with mats 7
				// cancels it. A non-numeric setting throws NumberFormatException here.
				if (mats > Integer.valueOf(YourGS.getUserConfig().getSetting("maxAmountOther"))) {
					e.setCancelled(true);
					p.sendMessage("§cMaximum of Furnances/Enchantment Tables is reached for this region!");
				}
			} else if (e.getBlock().getType() == Material.HOPPER || e.getBlock().getType() == Material.DROPPER || e.getBlock().getType() == Material.DISPENSER) {
					// Hoppers, droppers and dispensers share one cap: with 3 hoppers and 2
					// droppers present, placing a dispenser counts 6 against maxAmountTechnic.
					int mats = ((getCountOf(p.getWorld(), e.getBlock().getLocation().getChunk(), Material.HOPPER)) + (getCountOf(p.getWorld(), e.getBlock().getLocation().getChunk(), Material.DROPPER)) + (getCountOf(p.getWorld(), e.getBlock().getLocation().getChunk(), Material.DISPENSER)));
					if (mats > Integer.valueOf(YourGS.getUserConfig().getSetting("maxAmountTechnic"))) {
						e.setCancelled(true);
						p.sendMessage("§cMaximum of Hoppers/Droppers/Dispensers is reached for this region!");
					}
			} else if (e.getBlock().getType() == Material.CHEST || e.getBlock().getType() == Material.TRAPPED_CHEST || e.getBlock().getType() == Material.ENDER_CHEST) {
				int mats = (getCountOf(p.getWorld(), e.getBlock().getLocation().getChunk(), Material.CHEST) + getCountOf(p.getWorld(), e.getBlock().getLocation().getChunk(), Material.TRAPPED_CHEST) + getCountOf(p.getWorld(), e.getBlock().getLocation().getChunk(), Material.ENDER_CHEST));
				if (mats > Integer.valueOf(YourGS.getUserConfig().getSetting("maxAmountChests"))) {
					e.setCancelled(true);
					p.sendMessage("§cMaximum of Chests is reached for this region!");
				}
			}
			
		}
		
	}
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		// Any NullPointerException raised during the check is swallowed, leaving the event
		// uncancelled.
		try {
			// Only a right click on a block with an item frame or painting in hand is checked, and
			// the chunk used is that of the clicked block.
			if (YourGS.getUserConfig().getSetting("blockLimit").equalsIgnoreCase("true")  && e.getAction() == Action.RIGHT_CLICK_BLOCK && (e.getMaterial() == Material.ITEM_FRAME || e.getMaterial() == Material.PAINTING)) {
				int count = getEntityCountOf(e.getPlayer().getWorld(), e.getClickedBlock().getLocation().getChunk());
				// The hanging item is not in the world yet, so one is added: with a limit of 4 and
				// 4 present, 5 exceeds it and the click is cancelled.
				if ((count + 1) > Integer.valueOf(YourGS.getUserConfig().getSetting("maxAmountHanging"))) {
					e.setCancelled(true);
					e.getPlayer().sendMessage("§cMaximum of Paintings/ItemFrames is reached for this region!");
				}
			}
		} catch (NullPointerException e1){}
	}
	
	@SuppressWarnings("deprecation")
	private int getEntityCountOf(World world, Chunk c) {
		int toReturn = 0;
		for (Entity en : world.getEntities())
			if (en.getLocation().getChunk() == c && (en.getType() == EntityType.PAINTING || en.getType() == EntityType.ITEM_FRAME))
				toReturn += 1;
		return toReturn;
	}
	
	@SuppressWarnings("deprecation")
	private int getCountOf(World world, Chunk c, Material type) {
		int toReturn = 0;
		// Tests every block of the chunk's 16 by 16 columns from y 0 up to the world's maximum
		// height. With a height of 256 that is 65,536 lookups per material, and a chest placement
		// does this three times.
		for (int x = c.getX() * 16; x < (c.getX() * 16) +16; x++)
			for (int z = c.getZ() * 16; z < (c.getZ() * 16) +16; z++)
				for (int y = 0; y < world.getMaxHeight(); y++)
					if (world.getBlockAt(x, y, z).getType() == type)
						toReturn += 1;
		return toReturn;
	}

}
