// Stand-in for a Bukkit chunk: the 16 by 16 column at chunk coordinates x and z of a world.
package org.bukkit;

public class Chunk {
	private final World world;
	private final int x;
	private final int z;

	Chunk(World world, int x, int z) {
		this.world = world;
		this.x = x;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public int getX() {
		return x;
	}

	public int getZ() {
		return z;
	}
}
