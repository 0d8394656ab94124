/*
 * Checks the exact /gs info text for the owner, the owner's name as another player sees it, the
 * buyable message on a free chunk, and the line about an offer.
 */
package de.k.manu4021.yourgs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class InfoTest extends ServerHarness {

	@Test
	public void infoOnBoughtAndFreeChunks() {
		// Joe is added so that the member line has a name to show.
		run("join Steve", "op", "give 1000", "/gs buy", "/gs add Joe");
		assertEquals("[Steve] §6Region §egs_0_0_world §6is owned by: §eYou\n"
				+ "[Steve] §6Member of this region: §eJoe\n"
				+ "[Steve] §6Coordinates: §fX=0, Z=0\n"
				+ "[Steve] §6This region reaches from §e(0,0) §6to §e(15,15)\n"
				+ "[Steve] §6Flags§f: §aLocked§f, §aTnT denied§f, §aPotions denied§f, §cChestShopFlag not used§f, §cHomeFlag not used",
				run("/gs info"));
		run("join Alex", "op", "give 1000");
		assertTrue(run("/gs info").startsWith("[Alex] §6Region §egs_0_0_world §6is owned by: §eSteve\n"));
		// Block -24,24 lies in chunk -2,1, because floor division by 16 gives -2 and 1; that chunk
		// spans x -32 to -17 and z 16 to 31.
		assertEquals("[Alex] " + msg("regionBuyable"), run("tp -24 64 24", "/gs info"));
		String said = run("/gs buy", "/gs info");
		assertTrue(said, said.contains("§6Coordinates: §fX=-2, Z=1\n"));
		assertTrue(said, said.contains("§e(-32,16) §6to §e(-17,31)"));
	}

	@Test
	public void infoShowsOfferedAmount() {
		String said = run("join Steve", "op", "give 1000", "/gs buy", "/gs offer 300", "/gs info");
		assertTrue(said, said.endsWith("[Steve] §eThis region is offered! You can buy it for §a300§e when you tipe /gs discourage"));
	}
}
