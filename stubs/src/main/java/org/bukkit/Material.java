// Stand-in for Bukkit's Material: the blocks and items that YourGS and the stand-ins use, with
// their legacy numeric ids.
package org.bukkit;

public enum Material {
	AIR(0), STONE(1), GRASS(2), DIRT(3), BEDROCK(7), LOG(17), LEAVES(18), DISPENSER(23), LONG_GRASS(31),
	DEAD_BUSH(32), YELLOW_FLOWER(37), RED_ROSE(38), BROWN_MUSHROOM(39), RED_MUSHROOM(40), STEP(44),
	TORCH(50), CHEST(54), FURNACE(61), SIGN_POST(63), REDSTONE_TORCH_ON(76), SNOW(78),
	SUGAR_CANE_BLOCK(83), GLOWSTONE(89), NETHER_WARTS(115), ENCHANTMENT_TABLE(116),
	ENDER_PORTAL_FRAME(120), ENDER_CHEST(130), TRAPPED_CHEST(146), HOPPER(154), QUARTZ_BLOCK(155),
	DROPPER(158), BOWL(281), PAINTING(321), BUCKET(325), SHEARS(359), ITEM_FRAME(389);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	/**
	 * An id missing from this short list gives null, even where Bukkit has a material for it.
	 */
	public static Material getMaterial(int id) {
		for (Material m : values()) {
			if (m.id == id) {
				return m;
			}
		}
		return null;
	}

	public static Material getMaterial(String name) {
		for (Material m : values()) {
			if (m.name().equals(name)) {
				return m;
			}
		}
		return null;
	}
}
