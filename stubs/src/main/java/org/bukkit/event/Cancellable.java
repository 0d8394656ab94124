// Stand-in for Bukkit's Cancellable: an event whose handlers can stop what it announces.
package org.bukkit.event;

public interface Cancellable {
	boolean isCancelled();

	void setCancelled(boolean cancel);
}
