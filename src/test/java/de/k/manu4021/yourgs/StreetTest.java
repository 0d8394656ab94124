/*
 * Checks /gs street in chunk 2,2. The expected results are a LOG at the corner, the given block
 * along the edge, GLOWSTONE at the centre, cleared blocks above the ground, and two street
 * regions. It also covers the usage reply for a missing or unknown block and the permission check.
 */
package de.k.manu4021.yourgs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class StreetTest extends ServerHarness {

	@Test
	public void streetLaysBlocksAndCreatesRegions() {
		// The argument 1 is read as the legacy id of STONE, so the edge at 32 64 40 becomes stone.
		// The stone placed at 40 68 40 is expected to be gone.
		run("join Steve", "op", "tp 40 68 40", "place STONE", "tp 40 64 40", "/gs street 1");
		assertEquals("LOG\nSTONE\nGLOWSTONE\nSTONE\nAIR", run("block 32 64 32", "block 32 64 40", "block 40 64 40", "block 40 63 40", "block 40 68 40"));
		assertNotNull(region("gs_2_2_world_street_2N"));
		assertNotNull(region("gs_2_2_world_street"));
	}

	@Test
	public void streetNeedsBlockAndPermission() {
		// The usage reply is the second line printed by these commands.
		assertEquals("[Steve] §cUsage: /gs street [block]", run("join Steve", "op", "tp 40 64 40", "/gs street").split("\n")[1]);
		run("join Alex", "tp 40 64 40");
		// Alex is not op, so the reply is noPerm and no region is made.
		assertEquals("[Alex] " + msg("noPerm"), run("/gs street 1"));
		assertNull(region("gs_2_2_world_street"));
		// Even with yourgs.streetdemo, FOO is no Material, so the reply is the usage line;
		// GLOWSTONE by name works next.
		assertEquals("[Alex] §cUsage: /gs street [block]", run("perm yourgs.streetdemo", "/gs street FOO"));
		assertNull(region("gs_2_2_world_street"));
		run("/gs street GLOWSTONE");
		assertEquals("GLOWSTONE", run("block 32 64 40"));
		assertNotNull(region("gs_2_2_world_street"));
	}

	// A torch on the corner is cleared and not taken for the ground, so the lower corner at
	// (32, 47) sets the street level.
	@Test
	public void streetLevelIgnoresDecorationOnTop() {
		run("join Steve", "op", "tp 32.5 64 47.5", "break", "tp 32.5 64 32.5", "place TORCH", "tp 40 64 40", "/gs street 1");
		assertEquals("GLOWSTONE", run("block 40 63 40"));
	}
}
