/*
 * Checks /gs add and /gs remove on one chunk, the order of refusals for /gs add, /gs addall and
 * /gs removeall over the player's own regions, and /gs take. Members and owners are read directly
 * from the WorldGuard regions.
 */
package de.k.manu4021.yourgs;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MembersTest extends ServerHarness {

	/**
	 * Gives the member names, or an empty string when the region has none.
	 */
	private static String members(String id) {
		return region(id).getMembers().toPlayersString();
	}

	@Test
	public void addAndRemoveMember() {
		run("join Steve", "op", "give 1000", "/gs buy");
		assertEquals("[Steve] " + String.format(msg("addMember"), "Joe"), run("/gs add Joe"));
		assertEquals("Joe", members("gs_0_0_world"));
		assertEquals("[Steve] " + String.format(msg("removeMember"), "Joe"), run("/gs remove Joe"));
		assertEquals("", members("gs_0_0_world"));
	}

	@Test
	public void addRefusalsInOrder() {
		run("join Steve", "op", "give 1000");
		// Without a bought chunk, the region check answers before ownership and arguments are
		// looked at.
		assertEquals("[Steve] " + msg("noBoughtRegion"), run("/gs add"));
		run("/gs buy", "join Alex", "op");
		assertEquals("[Alex] " + msg("notTheOwner"), run("/gs add"));
		assertEquals("[Steve] §cUsage: /gs add [Name]", run("join Steve", "/gs add").split("\n")[1]);
		assertEquals("", members("gs_0_0_world"));
	}

	@Test
	public void addallAndRemoveallOverOwnRegions() {
		run("join Alex", "op", "give 1000", "tp 40 64 8", "/gs buy");
		run("join Steve", "op", "give 1000", "/gs buy", "tp 24 64 8", "/gs buy");
		// Alex owns chunk 2,0, so addall reaches only Steve's two regions and leaves gs_2_0_world
		// without Joe.
		assertEquals("[Steve] §cPerforming for §f2 §cregions!\n[Steve] " + String.format(msg("memberAddedToAll"), "Joe"),
				run("/gs addall Joe"));
		assertEquals("Joe", members("gs_0_0_world"));
		assertEquals("Joe", members("gs_1_0_world"));
		assertEquals("", members("gs_2_0_world"));
		// Steve stands in chunk 1,0, so Ann goes there; removeall -a Joe then takes Joe from every
		// region Steve owns and keeps Ann.
		run("/gs add Ann", "/gs removeall -a Joe");
		assertEquals("", members("gs_0_0_world"));
		assertEquals("Ann", members("gs_1_0_world"));
		run("tp 8 64 8", "/gs add Ann", "/gs add Joe");
		// Without arguments, removeall clears only the chunk Steve stands on, 0,0, so Ann stays in
		// chunk 1,0.
		assertEquals("[Steve] " + msg("allMembersRemoved"), run("/gs removeall"));
		assertEquals("", members("gs_0_0_world"));
		assertEquals("Ann", members("gs_1_0_world"));
	}

	@Test
	public void addallWithoutPermissionSaysNoPerm() {
		assertEquals("[Bob] " + msg("noPerm"), run("join Bob", "/gs addall Joe").split("\n")[1]);
	}

	@Test
	public void takeMakesTakerSoleOwner() {
		run("join Steve", "op", "give 1000", "/gs buy", "/gs add Joe");
		// After the take, Alex is the only owner, and both Steve and member Joe are gone.
		assertEquals("[Alex] " + msg("taken"), run("join Alex", "op", "/gs take").split("\n")[1]);
		assertEquals("Alex", region("gs_0_0_world").getOwners().toPlayersString());
		assertEquals("", members("gs_0_0_world"));
		// Chunk 1,0 was never bought, so take is refused.
		assertEquals("[Alex] " + msg("noBoughtRegion"), run("tp 24 64 8", "/gs take"));
	}
}
