/*
 * Checks that a message or permission node changed with /gs cconfig takes effect on /gs reload and
 * lasts until a confirmed /gs resetconfig and another reload bring back the default.
 */
package de.k.manu4021.yourgs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ConfigTest extends ServerHarness {

	@Test
	public void changedMessageShowsAfterReloadUntilReset() {
		String standard = msg("reload");
		run("join Steve", "op", "/gs cconfig message reload §aReloaded!");
		assertTrue(run("/gs reload").endsWith("\n[Steve] §aReloaded!"));
		// Without the confirming word nothing is reset, so the changed message still shows after
		// the next reload.
		assertEquals("[Steve] " + msg("resetConfConfirm"), run("/gs resetconfig"));
		assertTrue(run("/gs reload").endsWith("\n[Steve] §aReloaded!"));
		assertEquals("[Steve] " + msg("resetConf"), run("/gs resetconfig true"));
		assertTrue(run("/gs reload").endsWith("\n[Steve] " + standard));
	}

	@Test
	public void changedPermissionNodeAndUsage() {
		run("join Steve", "op", "/gs cconfig perm buy yourgs.kaufen", "/gs reload");
		// With no value after the key, cconfig has too few arguments and answers with its usage
		// line.
		assertEquals("[Steve] §cUsage: /gs cconfig [message/perm/setting] [key] [value]", run("/gs cconfig message reload"));
		// Alex holds the old node yourgs.buy, which no longer allows buying after the rename.
		run("join Alex", "give 1000", "perm yourgs.buy");
		assertEquals("[Alex] " + msg("noPerm"), run("/gs buy"));
		run("perm yourgs.kaufen", "/gs buy");
		assertTrue(region("gs_0_0_world").isOwner("Alex"));
	}
}
