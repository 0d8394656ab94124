// Stand-in for Bukkit's Event: the base of everything the plug-in manager fires.
package org.bukkit.event;

public abstract class Event {
}
