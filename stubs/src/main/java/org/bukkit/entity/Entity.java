// Stand-in for a Bukkit entity: its type and where it is; removing it takes it out of its world.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
	EntityType type;
	private Location location;

	public EntityType getType() {
		return type;
	}

	public Location getLocation() {
		// The stored Location, not a copy as Bukkit gives.
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean teleport(Location location) {
		this.location = location;
		return true;
	}

	public void remove() {
		getWorld().getEntities().remove(this);
	}
}
