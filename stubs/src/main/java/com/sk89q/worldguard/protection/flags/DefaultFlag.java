// Stand-in for WorldGuard's DefaultFlag: the built-in flags that YourGS sets.
package com.sk89q.worldguard.protection.flags;

public final class DefaultFlag {
	public static final StateFlag USE = new StateFlag("use");
	public static final StateFlag TNT = new StateFlag("tnt");
	public static final StateFlag POTION_SPLASH = new StateFlag("potion-splash");

	private DefaultFlag() {
	}
}
