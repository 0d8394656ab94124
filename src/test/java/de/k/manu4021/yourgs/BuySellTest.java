/*
 * Checks that start-up writes the three YAML files, that /gs buy and /gs sell move money and the
 * chunk's region, and that buying and selling are refused for lack of money, an already bought
 * chunk, a non-owner and an excluded world.
 */
package de.k.manu4021.yourgs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class BuySellTest extends ServerHarness {

	@Test
	public void startWritesConfigsAndGsAnswers() {
		assertTrue(new File("plugins/YourGS/perms.yml").isFile());
		assertTrue(new File("plugins/YourGS/messages.yml").isFile());
		assertTrue(new File("plugins/YourGS/settings.yml").isFile());
		String said = run("join Steve", "/gs");
		assertTrue(said, said.contains("Authors: [manu4021], Version: 1.0"));
	}

	@Test
	public void buyThenSellMovesMoneyAndRegion() {
		String said = run("join Steve", "op", "give 1000", "/gs buy");
		// Buying costs 250, so 1000 leaves 750; selling removes the region and pays 150 back,
		// ending at 900.
		assertTrue(said, said.contains("You have bought this region for §f250.0"));
		assertNotNull(region("gs_0_0_world"));
		assertEquals(750, balance("Steve"), 0);
		// The bought chunk is marked with a torch on the ground at its corner 0,0.
		assertEquals("TORCH", run("block 0 64 0"));

		run("/gs sell");
		assertNull(region("gs_0_0_world"));
		assertEquals(900, balance("Steve"), 0);
	}

	@Test
	public void buyRefusals() {
		// Only the text after the first output line is kept, which is the refusal.
		assertEquals("[Steve] " + msg("notEnoughMoney"), run("join Steve", "op", "/gs buy").split("\n", 2)[1]);
		run("give 1000", "/gs buy");
		assertEquals("[Steve] " + msg("alreadyBought"), run("/gs buy"));
		run("join Alex", "op");
		assertEquals("[Alex] " + msg("notTheOwner"), run("/gs sell"));
		// The world becomes excluded only after the reload, since cconfig only writes the value.
		run("/gs cconfig setting excludedWorlds world", "/gs reload");
		assertEquals("[Alex] " + msg("notInThisWorld"), run("/gs buy"));
	}
}
