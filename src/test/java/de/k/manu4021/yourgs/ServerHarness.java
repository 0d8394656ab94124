package de.k.manu4021.yourgs;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.junit.After;
import org.junit.Before;

import standin.Console;

/**
 * Starts the stand-in server with YourGS in a clean folder before each test, as the README's
 * start command does, and types lines into its console.
 */
public abstract class ServerHarness {

	protected final List<String> out = new ArrayList<String>();
	protected Console console;

	@Before
	public void startServer() throws Exception {
		// Removes config and saved regions left by the last test; File.delete only removes empty
		// folders, so delete works depth first.
		delete(new File("plugins"));
		console = new Console(out::add);
	}

	@After
	public void stopServer() {
		console.stop();
	}

	/** Runs the lines and returns all they printed, one line each. */
	protected String run(String... lines) {
		// Only lines printed from here on are returned.
		int from = out.size();
		for (String line : lines) {
			console.run(line);
		}
		return String.join("\n", out.subList(from, out.size()));
	}

	protected static String msg(String key) {
		return YourGS.getUserConfig().getMessage(key);
	}

	protected static ProtectedRegion region(String id) {
		return YourGS.getWorldGuard().getRegionManager(Bukkit.getWorld("world")).getRegion(id);
	}

	protected static double balance(String player) {
		return YourGS.getEconomy().getBalance(player);
	}

	private static void delete(File f) {
		// listFiles gives null for a plain file or a missing path.
		File[] children = f.listFiles();
		if (children != null) {
			for (File c : children) {
				delete(c);
			}
		}
		f.delete();
	}
}
