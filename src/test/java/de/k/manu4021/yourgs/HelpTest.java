/*
 * Checks the three pages of /gs help. For an operator each page is a header plus eight, eight and
 * five command lines. A player without permissions sees only the lines whose permission they hold.
 * A bare "/gs help" is the same as page one.
 */
package de.k.manu4021.yourgs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HelpTest extends ServerHarness {

	/**
	 * Bob's header; a page with no line he is permitted to see prints this line alone.
	 */
	private static final String HEAD = "[Bob] §9------ §fYourGS Help §9------";

	@Test
	public void helpListsThreePages() {
		run("join Steve", "op");
		String one = run("/gs help"), two = run("/gs help 2"), three = run("/gs help 3");
		assertEquals(9, one.split("\n").length);
		assertTrue(one, one.contains("/gs buy ") && one.contains("/gs list [page]"));
		assertEquals(9, two.split("\n").length);
		assertTrue(two, two.contains("/gs info ") && two.contains("/gs take "));
		assertEquals(6, three.split("\n").length);
		assertTrue(three, three.contains("/gs reload ") && three.contains("/gs editregion "));
	}

	@Test
	public void helpShowsOnlyPermittedLines() {
		run("join Bob", "perm yourgs.buy");
		assertEquals(HEAD + "\n[Bob] §e/gs buy §c - §eBuys a chunk", run("/gs help"));
		assertEquals(HEAD, run("/gs help 2"));
		assertEquals(HEAD, run("/gs help 3"));
		// The street line appears once Bob holds yourgs.streetdemo, the fixed node that
		// CommandStreet checks.
		run("perm yourgs.streetdemo");
		assertEquals(HEAD + "\n[Bob] §e/gs street §c - §eCreates a street. §4§lOnly a Demo!", run("/gs help 3"));
	}

	@Test
	public void helpOneIsPageOne() {
		run("join Steve", "op");
		assertEquals(run("/gs help"), run("/gs help 1"));
	}
}
