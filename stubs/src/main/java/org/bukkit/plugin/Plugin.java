// Stand-in for Bukkit's Plugin: what the plug-in manager loads, enables and disables.
package org.bukkit.plugin;

public interface Plugin {
	PluginDescriptionFile getDescription();

	void onEnable();

	void onDisable();
}
