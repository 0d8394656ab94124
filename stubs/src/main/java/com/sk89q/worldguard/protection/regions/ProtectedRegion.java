// Stand-in for WorldGuard's ProtectedRegion: an id, its bounds, owners, members and flags; a flag
// that was never set reads null.
package com.sk89q.worldguard.protection.regions;

import com.sk89q.worldedit.BlockVector;
import com.sk89q.worldguard.domains.DefaultDomain;
import com.sk89q.worldguard.protection.flags.Flag;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ProtectedRegion {
	private final String id;
	private final BlockVector min;
	private final BlockVector max;
	private final Map<Flag<?>, Object> flags = new LinkedHashMap<Flag<?>, Object>();
	private DefaultDomain owners = new DefaultDomain();
	private DefaultDomain members = new DefaultDomain();

	protected ProtectedRegion(String id, BlockVector min, BlockVector max) {
		this.id = id;
		this.min = min;
		this.max = max;
	}

	public String getId() {
		return id;
	}

	public BlockVector getMinimumPoint() {
		return min;
	}

	public BlockVector getMaximumPoint() {
		return max;
	}

	public DefaultDomain getOwners() {
		return owners;
	}

	public void setOwners(DefaultDomain owners) {
		this.owners = owners;
	}

	public DefaultDomain getMembers() {
		return members;
	}

	public void setMembers(DefaultDomain members) {
		this.members = members;
	}

	/**
	 * Looks only at this region's owners; WorldGuard's isOwner also counts owners of parent
	 * regions, which this stub lacks.
	 */
	public boolean isOwner(String playerName) {
		return owners.contains(playerName);
	}

	@SuppressWarnings("unchecked")
	public <V> V getFlag(Flag<V> flag) {
		return (V) flags.get(flag);
	}

	public <V> void setFlag(Flag<V> flag, V value) {
		if (value == null) {
			flags.remove(flag);
		} else {
			flags.put(flag, value);
		}
	}

	public Map<Flag<?>, Object> getFlags() {
		return flags;
	}
}
