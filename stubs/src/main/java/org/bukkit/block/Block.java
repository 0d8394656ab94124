// Stand-in for a Bukkit block: a view of one position in a world, reading and setting its type there.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {
	private final World world;
	private final int x;
	private final int y;
	private final int z;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Material getType() {
		return world.getTypeAt(x, y, z);
	}

	public void setType(Material type) {
		if (type == null) {
			throw new IllegalArgumentException("Material cannot be null");
		}
		world.setTypeAt(x, y, z, type);
	}

	public int getTypeId() {
		return getType().getId();
	}

	public boolean setTypeId(int id) {
		setType(Material.getMaterial(id));
		return true;
	}

	public Location getLocation() {
		return new Location(world, x, y, z);
	}

	/** Breaks the block: it becomes air. */
	public boolean breakNaturally() {
		boolean wasBlock = getType() != Material.AIR;
		// Drops no items here, unlike Bukkit.
		setType(Material.AIR);
		return wasBlock;
	}
}
