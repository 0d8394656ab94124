// Stand-in for Bukkit's CommandSender: who receives messages and holds permissions.
package org.bukkit.command;

public interface CommandSender {
	String getName();

	void sendMessage(String message);

	boolean hasPermission(String name);
}
