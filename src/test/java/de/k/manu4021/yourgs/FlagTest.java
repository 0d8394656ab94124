/*
 * Drives the flag subcommands on a bought chunk and reads the results back from three places: the
 * Flags line of /gs info, WorldGuard's saved regions.yml, and the player's balance. Lock, tnt and
 * potion take effect straight away. The chestshop and home flags answer flagNotUsed until they are
 * enabled in the settings and the plugin is reloaded.
 */
package de.k.manu4021.yourgs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.Test;

public class FlagTest extends ServerHarness {

	private String flags() {
		// The Flags line is the fifth line of /gs info; cutting its prefix leaves the flag texts
		// joined by "§f, ".
		return run("/gs info").split("\n")[4].substring("[Steve] §6Flags§f: ".length());
	}

	private static String said(String... texts) {
		return "[Steve] " + String.join("\n[Steve] ", texts);
	}

	@Test
	public void lockTntPotionReadBackByInfo() {
		run("join Steve", "op", "give 1000", "/gs buy");
		assertEquals(said(msg("gsUnlocked"), msg("tntAllow"), msg("potionAllow")), run("/gs unlock", "/gs tnt allow", "/gs potion allow"));
		assertTrue(flags().startsWith("§cUnlocked§f, §cTnT allowed§f, §cPotions allowed§f"));
		assertEquals(said(msg("gsLocked"), msg("tntDeny"), msg("potionDeny")), run("/gs lock", "/gs tnt deny", "/gs potion deny"));
		assertTrue(flags().startsWith("§aLocked§f, §aTnT denied§f, §aPotions denied§f"));
	}

	@Test
	public void flagChangesAreSaved() {
		run("join Steve", "op", "give 1000", "/gs buy", "/gs unlock", "/gs tnt allow");
		YamlConfiguration saved = YamlConfiguration.loadConfiguration(new File("plugins/WorldGuard/worlds/world", "regions.yml"));
		// Unlocking sets WorldGuard's use flag to ALLOW, and it is already written to disk when
		// the command returns.
		assertEquals("ALLOW", saved.getString("regions.gs_0_0_world.flags.use"));
		assertEquals("ALLOW", saved.getString("regions.gs_0_0_world.flags.tnt"));
	}

	// The owner and the offer are found under the configured regionName.
	@Test
	public void otherRegionNameKeepsOwnerAndOffer() {
		// The pattern keeps three %s places, as the default ids like gs_0_0_world hold chunk x,
		// chunk z and world.
		run("join Steve", "op", "give 1000", "/gs cconfig setting regionName plot_%s_%s_%s", "/gs reload", "/gs buy");
		assertEquals(said(msg("gsLocked")), run("/gs lock"));
		assertTrue(run("/gs offer 300", "/gs info").endsWith("buy it for §a300§e when you tipe /gs discourage"));
	}

	@Test
	public void chestShopFlagChargesAndRefunds() {
		run("join Steve", "op", "give 340", "/gs buy");
		assertEquals(said(msg("flagNotUsed")), run("/gs chestshop allow"));
		run("/gs cconfig setting chestShopFlag enabled", "/gs reload");
		// After the 250 purchase, 90 is left, below the 100 that allowing costs, so the refusal
		// takes nothing.
		assertEquals(said(msg("notEnoughMoney")), run("/gs chestshop allow"));
		assertEquals(90, balance("Steve"), 0);
		// Ten more make exactly 100, which allowing takes in full.
		assertEquals(said(String.format(msg("chestShopAllow"), 100.0)), run("give 10", "/gs chestshop allow"));
		assertEquals(0, balance("Steve"), 0);
		// Index 3 is the chest-shop entry, after lock, TnT and potions.
		assertEquals("§aChestShops allowed", flags().split("§f, ")[3]);
		// Denying pays back 75 of the 100; the second deny pays 0, so the balance stays at 75.
		assertEquals(said(String.format(msg("chestShopDeny"), 75.0)), run("/gs chestshop deny"));
		assertEquals("§cChestShops denied", flags().split("§f, ")[3]);
		assertEquals(said(String.format(msg("chestShopDeny"), 0.0)), run("/gs chestshop deny"));
		assertEquals(75, balance("Steve"), 0);
	}

	@Test
	public void homeFlagAllowDeny() {
		run("join Steve", "op", "give 1000", "/gs buy");
		assertEquals(said(msg("flagNotUsed")), run("/gs home allow"));
		run("/gs cconfig setting homeFlag enabled", "/gs reload");
		assertEquals(said(msg("homeAllow")), run("/gs home allow"));
		// Index 4 is the home entry.
		assertEquals("§cHomes allowed", flags().split("§f, ")[4]);
		assertEquals(said(msg("homeDeny")), run("/gs home deny"));
		assertEquals("§aHomes denied", flags().split("§f, ")[4]);
	}

}
