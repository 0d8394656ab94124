// Stand-in for Bukkit's console sender: its messages go to the server's output as "[CONSOLE] text".
package org.bukkit.command;

import org.bukkit.Bukkit;

public class ConsoleCommandSender implements CommandSender {
	@Override
	public String getName() {
		return "CONSOLE";
	}

	@Override
	public void sendMessage(String message) {
		Bukkit.getServer().tell(getName(), message);
	}

	@Override
	public boolean hasPermission(String name) {
		return true;
	}
}
