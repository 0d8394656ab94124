package de.k.manu4021.yourgs.util;

import com.sk89q.worldedit.BlockVector;
import com.sk89q.worldguard.domains.DefaultDomain;
import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedCuboidRegion;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import de.k.manu4021.yourgs.YourGS;

import org.bukkit.Chunk;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;

/**
 * Creates the WorldGuard regions of bought chunks and marks chunks in the world.
 */
public class WorldHelper {

	/**
	 * Creates a cuboid region between the two corners, owned by p, in p's world, and saves it.
	 */
	public ProtectedRegion createRegion(Player p, BlockVector b1, BlockVector b2, String regName) {
		RegionManager rm = YourGS.getWorldGuard().getRegionManager(p.getWorld());
		ProtectedRegion region = new ProtectedCuboidRegion(regName, b1, b2);
		DefaultDomain owners = new DefaultDomain();
		owners.addPlayer(p.getName());
		region.setOwners(owners);
		// The region is added before saving. A failed save is only logged, and the region is still
		// returned.
		rm.addRegion(region);
		try {
			rm.save();
		} catch (Exception e) {
			YourGS.log("§cThere was an error while trying to save the RegionManager for creating a region!");
			e.printStackTrace();
		}
		return region;
	}

	public void markChunk(Chunk chunk, String item) {
		markChunk(chunk.getWorld(), chunk.getX(), chunk.getZ(), item);
	}

	/**
	 * Places the block with the id item on the ground at the chunk's four corners. The ground is
	 * found from below, so blocks floating above it, such as selection markers, don't count.
	 */
	@SuppressWarnings("deprecation")
	public void markChunk(World world, int chunkX, int chunkZ, String item) {
		int[][] corners = {{0, 0}, {15, 0}, {0, 15}, {15, 15}};
		for (int[] corner : corners) {
			// For example, chunk -2 with corner 15 gives -32 + 15 = -17, the edge InfoTest
			// expects.
			int x = chunkX * 16 + corner[0];
			int z = chunkZ * 16 + corner[1];
			// The scan starts at y=0 and stops at the first air block, which is where the marker
			// is placed.
			int y = 0;
			while (world.getBlockAt(x, y, z).getType() != Material.AIR) {
				y++;
			}
			// item must hold a numeric block id, since Integer.valueOf accepts nothing else.
			world.getBlockAt(x, y, z).setTypeId(Integer.valueOf(item));
		}
	}
}
