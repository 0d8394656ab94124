/*
 * Checks that /gs discourage makes the buyer pay the offered amount to the owners, moves ownership
 * and ends the offer. It also covers the refusals of offer and discourage and the paging of /gs
 * list at ten ids a page.
 */
package de.k.manu4021.yourgs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class OfferTest extends ServerHarness {

	private static String header(int page, int pages) {
		return "[Steve] §9------ §fYour regions §9(§f" + page + "§9/§f" + pages + "§9) ------";
	}

	@Test
	public void discourageBuysOfferedChunk() {
		run("join Steve", "op", "give 1000", "/gs buy");
		assertTrue(run("/gs offer 300").startsWith("[Steve] " + msg("offered")));
		run("join Alex", "op", "give 1000", "/gs discourage");
		assertTrue(region("gs_0_0_world").isOwner("Alex"));
		assertFalse(region("gs_0_0_world").isOwner("Steve"));
		// Alex pays 300 and keeps 700; Steve had 750 after buying and reaches 1050.
		assertEquals(700, balance("Alex"), 0);
		assertEquals(1050, balance("Steve"), 0);
		// The sale ended the offer, so the region is no longer offered.
		assertEquals("[Steve] " + msg("noOfferedRegion"), run("join Steve", "/gs discourage").split("\n")[1]);
	}

	@Test
	public void discouragePaysEveryOwnerTheirShare() {
		run("join Steve", "op", "give 1000", "/gs buy", "/gs offer 300");
		region("gs_0_0_world").getOwners().addPlayer("Bob");
		// With Bob as a second owner, the 300 is split evenly: Steve goes from 750 to 900, and Bob
		// gets 150.
		run("join Alex", "op", "give 1000", "/gs discourage");
		assertEquals(900, balance("Steve"), 0);
		assertEquals(150, balance("Bob"), 0);
	}

	@Test
	public void offerRefusalsAndWithdrawal() {
		run("join Steve", "op", "give 1000", "/gs buy", "/gs offer 300");
		// Offering the already offered region again withdraws the offer.
		assertEquals("[Steve] " + msg("deoffered"), run("/gs offer 300"));
		assertEquals("[Steve] §cUsage: /gs offer [amount]", run("/gs offer"));
		assertEquals("[Steve] " + msg("ownerCannotBuyFromHimself"), run("/gs discourage"));
		run("join Alex", "op", "give 1000");
		assertEquals("[Alex] " + msg("noOfferedRegion"), run("/gs discourage"));
		assertEquals("[Alex] " + msg("notTheOwner"), run("/gs offer 5"));
		// None of the refusals took money, so Alex still has 1000.
		assertEquals("[Alex] " + msg("noBoughtRegion"), run("tp 24 64 8", "/gs discourage"));
		assertEquals(1000, balance("Alex"), 0);
	}

	@Test
	public void listPagesOwnRegions() {
		// x 184 lies in chunk 11,0, Alex's only region, which gives one page with one id.
		run("join Alex", "op", "give 250", "tp 184 64 8", "/gs buy");
		assertEquals("[Alex] §9------ §fYour regions §9(§f1§9/§f1§9) ------\n[Alex] §egs_11_0_world", run("/gs list"));
		// 2750 pays for eleven chunks at 250 each.
		run("join Steve", "op", "give 2750");
		for (int x = 0; x < 11; x++) {
			run("tp " + (16 * x + 8) + " 64 8", "/gs buy");
		}
		String one = run("/gs list");
		String two = run("/gs list 2");
		assertTrue(one, one.startsWith(header(1, 2) + "\n"));
		assertTrue(two, two.startsWith(header(2, 2) + "\n"));
		// Eleven regions make (11 + 9) / 10 = 2 pages: a header with ten ids, then a header with
		// the last id.
		assertEquals(11, one.split("\n").length);
		assertEquals(2, two.split("\n").length);
		String all = one + "\n" + two + "\n";
		for (int x = 0; x < 11; x++) {
			assertTrue(all, all.contains("[Steve] §egs_" + x + "_0_world\n"));
		}
		// Alex's chunk must not appear in Steve's list.
		assertFalse(all, all.contains("gs_11_0_world"));
		// Page 3 lies beyond the two pages, so the answer gives the page count.
		assertEquals("[Steve] §cThere is no page 3! Pages: 2", run("/gs list 3"));
	}
}
