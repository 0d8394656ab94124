/*
 * Drives the /gs select and /gs editregion commands through the console as the players Steve and
 * Alex. It checks three things: the marker blocks put at y 74, the WorldGuard regions named
 * gs_X_Z_world, and the Vault balances. A selection starts from the chunk the player stands in, so
 * own always brings the player back to chunk 0,0 first. The balances work out as 250 per chunk
 * bought and 150 per chunk sold, so tests that buy first fund the player with give.
 */
package de.k.manu4021.yourgs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SelectionTest extends ServerHarness {

	/**
	 * This message is expected as the last printed line whenever a selection is too large: 5x4 is
	 * 20 chunks, over 16, and 9x1 is 9 long, over 8.
	 */
	private static final String LIMIT = "[Steve] §cRegion Limit is 16 GS for selection!, maximum is 8x2 for format!";

	/**
	 * Buys the chunk at each spot with /gs buy, using funds given beforehand, and then returns to
	 * 8.5 64 8.5 in chunk 0,0 so that the next selection starts there.
	 */
	private void own(String... spots) {
		for (String spot : spots) {
			run("tp " + spot, "/gs buy");
		}
		run("tp 8.5 64 8.5");
	}

	@Test
	public void selectMarksChunksAndClearRestores() {
		run("join Steve", "op", "give 250", "tp 16 74 0", "place STONE");
		own("8 64 8");
		run("/gs select 2x2");
		// A 2x2 from chunk 0,0 marks chunk corners: BEDROCK on the owned chunk at 0,0, and
		// ENDER_PORTAL_FRAME on the unowned ones at 16,0 and 31,31. The non-corner block 3,0 and
		// chunk x 32 stay AIR.
		assertEquals("BEDROCK\nENDER_PORTAL_FRAME\nENDER_PORTAL_FRAME\nAIR\nAIR",
				run("block 0 74 0", "block 16 74 0", "block 31 74 31", "block 3 74 0", "block 32 74 0"));
		run("/gs select clear");
		// Clearing puts back what was there before, so the stone placed at 16 74 0 returns.
		assertEquals("AIR\nSTONE\nAIR", run("block 0 74 0", "block 16 74 0", "block 31 74 31"));
		assertTrue(run("/gs select 5x4").endsWith("\n" + LIMIT));
		assertTrue(run("/gs select 9x1").endsWith("\n" + LIMIT));
		// The rejected selections leave no markers behind.
		assertEquals("AIR", run("block 0 74 0"));
		// Clearing when no selection is left must not touch blocks, so stone placed at 0 74 0
		// afterwards stays.
		run("tp 0.5 74 0.5", "place STONE", "/gs select clear");
		assertEquals("STONE", run("block 0 74 0"));
	}

	@Test
	public void selectFollowsPositiveYaw() {
		// Yaw 90 puts the second chunk of a 2x1 at x -16 rather than +16.
		run("join Steve", "op", "tp 8.5 64 8.5 90", "/gs select 2x1");
		assertEquals("ENDER_PORTAL_FRAME\nENDER_PORTAL_FRAME\nAIR", run("block 0 74 0", "block -16 74 0", "block 16 74 0"));
	}

	@Test
	public void editregionAddAndRemoveMembers() {
		run("join Steve", "op", "give 500");
		own("8 64 8", "24 64 8");
		run("/gs select 2x2", "/gs editregion add Alex");
		assertTrue(region("gs_0_0_world").getMembers().contains("Alex"));
		assertTrue(region("gs_1_0_world").getMembers().contains("Alex"));
		// Only owned chunks get the member; chunk 0,1 was never bought, so it has no region.
		assertNull(region("gs_0_1_world"));
		run("/gs select 2x2", "/gs editregion remove Alex");
		assertFalse(region("gs_0_0_world").getMembers().contains("Alex"));
		assertFalse(region("gs_1_0_world").getMembers().contains("Alex"));
	}

	@Test
	public void batchedBuyChargesFreeChunksOnly() {
		run("join Alex", "op", "give 250");
		own("24 64 8");
		run("join Steve", "op", "give 2000");
		own("8 64 8");
		// A 3x2 from chunk 0,0 spans six chunks. Chunk 0,0 is Steve's and 1,0 is Alex's, so four
		// are bought at 250 each: 1750 - 1000 = 750.
		run("/gs select 3x2", "/gs editregion buy");
		for (String id : new String[] {"gs_2_0_world", "gs_0_1_world", "gs_1_1_world", "gs_2_1_world"}) {
			assertTrue(id, region(id).isOwner("Steve"));
		}
		// Alex's chunk keeps its owner and Steve is not added to it.
		assertTrue(region("gs_1_0_world").isOwner("Alex"));
		assertFalse(region("gs_1_0_world").isOwner("Steve"));
		assertEquals(750, balance("Steve"), 0);
	}

	@Test
	public void buyOverOwnedChunkChargesFreeOnesAndKeepsMembers() {
		// The 1000 pays for chunk 0,0 and the three free chunks of the 2x2, at 4 × 250, leaving 0.
		// The existing region is kept, so Alex stays a member.
		run("join Steve", "op", "give 1000", "/gs buy", "/gs add Alex", "/gs select 2x2", "/gs editregion buy");
		assertNotNull(region("gs_1_0_world"));
		assertNotNull(region("gs_0_1_world"));
		assertNotNull(region("gs_1_1_world"));
		assertTrue(region("gs_0_0_world").getMembers().contains("Alex"));
		assertEquals(0, balance("Steve"), 0);
	}

	@Test
	public void sellSelectionSellsAllOwnedChunks() {
		run("join Steve", "op", "give 1000");
		own("8 64 8", "24 64 8", "8 64 24", "24 64 24");
		// Buying the four chunks leaves 0; selling all four pays back 600, which is 150 each.
		run("/gs select 2x2", "/gs editregion sell");
		assertNull(region("gs_0_0_world"));
		assertNull(region("gs_1_0_world"));
		assertNull(region("gs_0_1_world"));
		assertNull(region("gs_1_1_world"));
		assertEquals(600, balance("Steve"), 0);
	}

	@Test
	public void quitAndStopPutMarkersBack() {
		run("join Steve", "op", "/gs select 1x1");
		assertEquals("ENDER_PORTAL_FRAME", run("block 0 74 0"));
		// Quitting takes Steve's markers down; Alex joins only to run the next commands.
		run("quit", "join Alex", "op");
		assertEquals("AIR", run("block 0 74 0"));
		// 40 64 40 lies in chunk 2,2, whose corner is 32,32.
		run("tp 40 64 40", "/gs select 1x1");
		assertEquals("ENDER_PORTAL_FRAME", run("block 32 74 32"));
		// Disabling the plug-in is expected to remove the markers too; the @After stop runs
		// afterwards as well.
		console.stop();
		assertEquals("AIR", run("block 32 74 32"));
	}

	// Chunks bought through a selection are marked on the ground, as /gs buy does.
	@Test
	public void editregionBuyMarksOnTheGround() {
		run("join Steve", "op", "give 250", "/gs select 1x1", "/gs editregion buy");
		// y 64 is the air layer just above the grass at y 63, at chunk 0,0's corner.
		assertEquals("TORCH\nAIR", run("block 0 64 0", "block 0 75 0"));
	}
}
