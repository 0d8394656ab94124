// Stand-in for a Bukkit world: flat (bedrock at y 0, stone, dirt, grass at y 63, air above, 256
// high), keeping the blocks set on it and its entities, with one Chunk object per chunk.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class World {
	private record Pos(int x, int y, int z) {}

	private final String name;
	private final Map<Pos, Material> changed = new HashMap<Pos, Material>();
	private final Map<Pos, Chunk> chunks = new HashMap<Pos, Chunk>();
	private final List<Entity> entities = new ArrayList<Entity>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public int getMaxHeight() {
		return 256;
	}

	public Block getBlockAt(int x, int y, int z) {
		return new Block(this, x, y, z);
	}

	public Material getTypeAt(int x, int y, int z) {
		Material set = changed.get(new Pos(x, y, z));
		if (set != null) {
			return set;
		}
		return y < 0 || y > 63 ? Material.AIR : y == 0 ? Material.BEDROCK : y < 60 ? Material.STONE
				: y < 63 ? Material.DIRT : Material.GRASS;
	}

	public void setTypeAt(int x, int y, int z, Material type) {
		changed.put(new Pos(x, y, z), type);
	}

	public Chunk getChunkAt(int x, int z) {
		return chunks.computeIfAbsent(new Pos(x, 0, z), p -> new Chunk(this, x, z));
	}

	/** The live list: Entity.remove takes an entity out of it. */
	public List<Entity> getEntities() {
		// Bukkit hands back a new list on each call instead.
		return entities;
	}

	public Entity spawnEntity(Location location, EntityType type) {
		Entity entity = type.create();
		entity.teleport(location);
		entities.add(entity);
		return entity;
	}
}
