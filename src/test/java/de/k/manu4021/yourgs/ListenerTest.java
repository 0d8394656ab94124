/*
 * Exercises the plugin's event listeners on a test server. It covers guarding animals in locked
 * chunks, trimming mobs on chunk load, the tile-entity and hanging limits per chunk, and the
 * chest-shop checks. It also covers food loss when digging outside bought chunks and the /sethome
 * guard. Settings are changed by an operator named Admin with /gs cconfig and applied by one /gs
 * reload, after which the player under test joins again.
 */
package de.k.manu4021.yourgs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ListenerTest extends ServerHarness {

	/**
	 * Takes key and value pairs, writes each of them, and then reloads once so that all of them
	 * apply together.
	 */
	private void settings(String... keyValues) {
		run("join Admin", "op");
		for (int i = 0; i < keyValues.length; i += 2) {
			run("/gs cconfig setting " + keyValues[i] + " " + keyValues[i + 1]);
		}
		run("/gs reload");
	}

	/**
	 * Steve buys chunk 0,0 with only the buy, add and flag nodes and spawns a sheep, a cow and a
	 * pig there; a newly bought region starts locked.
	 */
	private void animalsInStevesChunk() {
		run("join Steve", "perm yourgs.buy", "perm yourgs.add", "perm yourgs.flag", "give 1000", "/gs buy", "spawn SHEEP", "spawn COW",
				"spawn PIG");
	}

	/**
	 * Tries three interactions in order: shearing, right-clicking the cow with a bucket in hand,
	 * and hitting the pig.
	 */
	private String touchAnimals(String player) {
		return run("join " + player, "shear", "hold BUCKET", "rightclick COW", "hit PIG");
	}

	/**
	 * The output when nothing is cancelled: the join line followed by three done lines.
	 */
	private static String allowed(String player) {
		return player + " is playing.\nshear: done\nrightclick: done\nhit: done";
	}

	/**
	 * The line sent before each cancelled interaction.
	 */
	private static String denied(String player) {
		return "[" + player + "] §4You don't have permission for this area.";
	}

	/**
	 * Stands on x.5, 3.5 and reports the block at x 64 3 after placing; x below 16 is in chunk
	 * 0,0, and 16 up to 31 is in chunk 1,0.
	 */
	private String place(int x, String material) {
		return run("tp " + x + ".5 64 3.5", "place " + material, "block " + x + " 64 3");
	}

	/**
	 * Cuts the status output down to its "food N" part.
	 */
	private String food() {
		return run("status").replaceAll(".*(food \\d+).*", "$1");
	}

	@Test
	public void strangerCannotTouchAnimalsInLockedChunk() {
		animalsInStevesChunk();
		String d = denied("Alex");
		assertEquals(String.join("\n", "Alex is playing.", d, "shear: cancelled", d, "rightclick: cancelled", d, "hit: cancelled"),
				touchAnimals("Alex"));
	}

	@Test
	public void memberAndUnlockLetOthersTouchAnimals() {
		animalsInStevesChunk();
		run("/gs add Alex");
		assertEquals(allowed("Alex"), touchAnimals("Alex"));
		run("join Steve", "/gs unlock");
		// Bob is neither owner nor member, so only the unlock lets him through.
		assertEquals(allowed("Bob"), touchAnimals("Bob"));
	}

	@Test
	public void animalGuardSparesOwnerAndUnboughtChunksButNotSheep() {
		animalsInStevesChunk();
		assertEquals(allowed("Steve"), touchAnimals("Steve"));
		// A plain right-click on the sheep is cancelled for Alex as well.
		assertEquals(denied("Alex") + "\nrightclick: cancelled", run("join Alex", "rightclick SHEEP").split("\n", 2)[1]);
		// Chunk 1,0 is not bought, so hitting a pig there is allowed.
		assertEquals("hit: done", run("tp 24.5 64 8.5", "spawn PIG", "hit PIG"));
	}

	@Test
	public void mobLimitTrimsPeacefulMobsOnLoad() {
		run("join Steve", "spawn COW 5", "spawn WOLF 2", "load");
		assertTrue(run("status").endsWith("entities [COW, COW, COW, COW, COW, WOLF, WOLF]"));
		// With a maximum of 3, loading the chunk removes two of the five cows, while both wolves
		// stay.
		settings("mobLimit", "true", "maxMobCount", "3");
		run("join Steve", "load");
		assertTrue(run("status").endsWith("entities [COW, COW, COW, WOLF, WOLF]"));
	}

	@Test
	public void mobLimitLeavesOtherChunksAlone() {
		settings("mobLimit", "true", "maxMobCount", "3");
		// Chunk 1,0 holds four cows and chunk 0,0 five, but only chunk 0,0 is loaded, so chunk 1,0
		// keeps all four despite the limit of 3.
		run("tp 24.5 64 8.5", "spawn COW 4", "tp 8.5 64 8.5", "spawn COW 5", "load", "tp 24.5 64 8.5");
		assertTrue(run("status").endsWith("entities [COW, COW, COW, COW]"));
	}

	@Test
	public void tileEntityLimitsRefusePlacementsPastThem() {
		settings("maxAmountOther", "2", "maxAmountTechnic", "1", "maxAmountChests", "2", "maxAmountHanging", "2");
		// A placement is refused when the group's count, the new block included, exceeds the limit.
		assertEquals("place: done\nENCHANTMENT_TABLE", place(1, "ENCHANTMENT_TABLE"));
		assertEquals("place: done\nFURNACE", place(2, "FURNACE"));
		// The enchantment table and the furnace share the limit of 2, so a second furnace would be
		// the third block and is refused.
		assertTrue(place(3, "FURNACE").endsWith("Tables is reached for this region!\nplace: cancelled\nAIR"));
		// The dropper and the hopper share a limit of 1, so the hopper is refused.
		assertEquals("place: done\nDROPPER", place(4, "DROPPER"));
		assertTrue(place(5, "HOPPER").endsWith("Dispensers is reached for this region!\nplace: cancelled\nAIR"));
		// The trapped chest and the ender chest fill the chest limit of 2, so a plain chest is
		// refused.
		assertEquals("place: done\nTRAPPED_CHEST", place(6, "TRAPPED_CHEST"));
		assertEquals("place: done\nENDER_CHEST", place(7, "ENDER_CHEST"));
		assertTrue(place(8, "CHEST").endsWith("Chests is reached for this region!\nplace: cancelled\nAIR"));
		// The item frame and the painting count together against the hanging limit of 2.
		run("tp 9.5 64 3.5", "use ITEM_FRAME", "tp 10.5 64 3.5", "use PAINTING", "tp 11.5 64 3.5");
		assertTrue(run("use ITEM_FRAME").endsWith("ItemFrames is reached for this region!\nuse: cancelled"));
		// The refused frame never appears among the entities.
		assertTrue(run("status").endsWith("entities [ITEM_FRAME, PAINTING]"));
	}

	@Test
	public void tileEntityLimitsCountPerChunkAndOnlyWithBlockLimit() {
		settings("maxAmountOther", "2");
		// Furnaces at x 16 and 17 are in chunk 1,0, and those at 15 and 14 are in chunk 0,0, so
		// each chunk stays within its limit of 2.
		assertEquals("place: done\nFURNACE", place(16, "FURNACE"));
		assertEquals("place: done\nFURNACE", place(17, "FURNACE"));
		assertEquals("place: done\nFURNACE", place(15, "FURNACE"));
		assertEquals("place: done\nFURNACE", place(14, "FURNACE"));
		// With blockLimit false, no limit is checked: a fifth furnace and an item frame pass even
		// though the hanging limit is 0.
		settings("blockLimit", "false", "maxAmountHanging", "0");
		assertEquals("place: done\nFURNACE", place(13, "FURNACE"));
		assertEquals("use: done", run("use ITEM_FRAME"));
	}

	@Test
	public void chestShopNeedsBoughtChunkAndAllowedFlag() {
		run("join Steve", "perm yourgs.buy", "perm yourgs.flag", "give 1000", "tp 24.5 64 8.5");
		// On an unbought chunk the shop is refused even while the chest-shop flag is unused, and
		// no sign remains.
		assertEquals("[Steve] " + msg("chestShopOnNoBoughtGS") + "\n[Steve] Shop not created.\nAIR", run("shop", "block 24 64 8"));
		settings("chestShopFlag", "enabled");
		run("join Steve", "tp 8.5 64 8.5", "/gs buy");
		// With the flag enabled but not allowed, both creating a shop and trading are refused in
		// the bought chunk.
		assertEquals("[Steve] " + msg("chestShopsDenied") + "\n[Steve] Shop not created.\nAIR\n[Steve] Trade refused.",
				run("shop", "block 8 64 8", "trade"));
		run("/gs chestshop allow");
		assertEquals("[Steve] Shop successfully created!\nSIGN_POST\n[Steve] Trade done.", run("shop", "block 8 64 8", "trade"));
	}

	@Test
	public void chestShopChecksSkipUnusedFlagAndStarHolder() {
		run("join Steve", "perm yourgs.buy", "give 1000", "/gs buy");
		// While the flag is unused, shops and trades work in the bought chunk.
		assertEquals("[Steve] Shop successfully created!\n[Steve] Trade done.", run("shop", "trade"));
		settings("chestShopFlag", "enabled");
		run("join Bob", "perm yourgs.*", "tp 24.5 64 8.5");
		// A holder of yourgs.* may create a shop on an unbought chunk, but the trade there is
		// still refused.
		assertEquals("[Bob] Shop successfully created!\n[Bob] Trade refused.", run("shop", "trade"));
	}

	@Test
	public void diggingOutsideBoughtChunksCostsFood() {
		run("join Steve", "op", "give 1000", "/gs buy", "tp 24.5 64 8.5", "break");
		// Before the setting is on, digging costs nothing.
		assertEquals("food 20", food());
		settings("hungerOnDigInNoboughtRegion", "true");
		run("join Steve", "break");
		assertEquals("food 19", food());
		// Chunk 0,0 is bought, so digging there leaves food at 19.
		run("tp 8.5 64 8.5", "break");
		assertEquals("food 19", food());
	}

	@Test
	public void diggingCostsNoFoodInExcludedWorld() {
		// The excluded world skips the food loss even though the setting is on.
		settings("hungerOnDigInNoboughtRegion", "true", "excludedWorlds", "world");
		run("tp 24.5 64 8.5", "break");
		assertEquals("food 20", food());
	}

	@Test
	public void setHomeNeedsAllowedHomeFlag() {
		run("join Steve", "perm yourgs.buy", "perm yourgs.flag", "give 1000", "/gs buy");
		assertEquals("[Steve] Home set at 8 64 8.", run("/sethome"));
		settings("homeFlag", "enabled");
		// The join line comes first, then the refusal; no home is set.
		assertEquals("Steve is playing.\n[Steve] " + msg("homeDeny"), run("join Steve", "/sethome"));
		run("/gs home allow");
		assertEquals("[Steve] Home set at 8 64 8.", run("/sethome"));
	}

	@Test
	public void homeGuardCoversArgumentsAndSparesStarHolder() {
		settings("homeFlag", "enabled");
		// An argument after /sethome does not avoid the guard, because only the first word is
		// compared.
		assertEquals("[Alex] " + msg("homeDeny"), run("join Alex", "tp 24.5 64 8.5", "/sethome bed").split("\n", 2)[1]);
		// Bob's yourgs.* node skips the guard even on an unbought chunk.
		assertEquals("[Bob] Home set at 24 64 8.", run("join Bob", "perm yourgs.*", "tp 24.5 64 8.5", "/sethome").split("\n", 2)[1]);
	}
}
