// Stand-in for Bukkit's Sign block state: the sign that stands on a block.
package org.bukkit.block;

import org.bukkit.Location;

public class Sign {
	private final Block block;

	public Sign(Block block) {
		this.block = block;
	}

	public Block getBlock() {
		return block;
	}

	public Location getLocation() {
		return block.getLocation();
	}
}
