// Stand-in for WorldGuard's RegionManager: the regions of one world by id, ignoring case; save
// writes them to plugins/WorldGuard/worlds/WORLD/regions.yml.
package com.sk89q.worldguard.protection.managers;

import com.sk89q.worldguard.protection.flags.Flag;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;

public class RegionManager {
	private final World world;
	private final Map<String, ProtectedRegion> regions = new TreeMap<String, ProtectedRegion>(String.CASE_INSENSITIVE_ORDER);

	public RegionManager(World world) {
		this.world = world;
	}

	public ProtectedRegion getRegion(String id) {
		return regions.get(id);
	}

	public void addRegion(ProtectedRegion region) {
		regions.put(region.getId(), region);
	}

	public void removeRegion(String id) {
		regions.remove(id);
	}

	/** Keyed by the ids, in their order. */
	public Map<String, ProtectedRegion> getRegions() {
		return regions;
	}

	/**
	 * Writes a simpler layout than WorldGuard's regions.yml: points are x,y,z strings and owners
	 * and members are each one joined string.
	 */
	public void save() throws IOException {
		YamlConfiguration file = new YamlConfiguration();
		for (ProtectedRegion r : regions.values()) {
			String path = "regions." + r.getId() + ".";
			file.set(path + "min", r.getMinimumPoint().toString());
			file.set(path + "max", r.getMaximumPoint().toString());
			file.set(path + "owners", r.getOwners().toPlayersString());
			file.set(path + "members", r.getMembers().toPlayersString());
			for (Map.Entry<Flag<?>, Object> flag : r.getFlags().entrySet()) {
				file.set(path + "flags." + flag.getKey().getName(), flag.getValue().toString());
			}
		}
		file.save(new File("plugins/WorldGuard/worlds/" + world.getName(), "regions.yml"));
	}
}
