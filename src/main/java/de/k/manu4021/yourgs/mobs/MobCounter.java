/*
 * On each chunk load with "mobLimit" set to "true", removes the peaceful mobs in that chunk that
 * go beyond the "maxMobCount" setting; getEntitiesOnChunk gathers them with the isPeacefullMob
 * filter.
 */
package de.k.manu4021.yourgs.mobs;

import de.k.manu4021.yourgs.YourGS;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Chunk;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.world.ChunkLoadEvent;

public class MobCounter implements Listener {
	
	@EventHandler
	public void onChunkLoad(ChunkLoadEvent e) {
		if (YourGS.getUserConfig().getSetting("mobLimit").equalsIgnoreCase("true")) {
			Chunk c = e.getChunk();
			List<Entity> entitiesOnChunk = getEntitiesOnChunk(c);
			// Keeps the first maxMobCount mobs in world entity order and removes the rest. With a
			// limit of 10 and 14 found, indices 10 to 13 (four mobs) are removed. If the limit is
			// at least the count, nothing happens.
			for (int i = Integer.valueOf(YourGS.getUserConfig().getSetting("maxMobCount")); i<entitiesOnChunk.size(); i++) {
				entitiesOnChunk.get(i).remove();
			}
		}
		return;
	}
	
	private List<Entity> getEntitiesOnChunk(Chunk c) {
		List<Entity> toReturn = new ArrayList<Entity>();
		for (Entity en : c.getWorld().getEntities()) {
			if (en.getLocation().getChunk() == c) {
				if (isPeacefullMob(en)) {
					toReturn.add(en);
				}
			}
		}
		return toReturn;
	}
	
	private boolean isPeacefullMob(Entity en) {
		// Wolves, ocelots and mushroom cows are not in this list, so this handler never removes
		// them.
		if (en.getType() == EntityType.CHICKEN || en.getType() == EntityType.COW || en.getType() == EntityType.HORSE || en.getType() == EntityType.IRON_GOLEM || en.getType() == EntityType.PIG || en.getType() == EntityType.SHEEP || en.getType() == EntityType.VILLAGER) {
			return true;
		}
		return false;
	}

}
