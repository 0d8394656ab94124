// Stand-in for the Bukkit server: one flat world, the online players, the plug-ins, the scheduler
// and the services; it runs players' commands and fires events as a server does, and hands every
// message a player or the console receives to one output.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public class Server {
	private final Consumer<String> out;
	private final World world = new World("world");
	private final Map<String, Player> players = new LinkedHashMap<String, Player>();
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final List<Plugin> plugins = new ArrayList<Plugin>();
	private final PluginManager pluginManager = new PluginManager();
	private final ServicesManager servicesManager = new ServicesManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final ScoreboardManager scoreboardManager = new ScoreboardManager();
	private final ConsoleCommandSender console = new ConsoleCommandSender();

	public Server(Consumer<String> out) {
		this.out = out;
	}

	/** Hands a message that NAME receives to the output, as "[NAME] text". */
	public void tell(String name, String message) {
		out.accept("[" + name + "] " + message);
	}

	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	public Location getSpawnLocation() {
		return new Location(world, 8.5, 64, 8.5);
	}

	/**
	 * The match is exact, ignoring case, whereas Bukkit's getPlayer(String) also falls back to a
	 * player whose name starts with the given text.
	 */
	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public OfflinePlayer getOfflinePlayer(String name) {
		Player online = getPlayer(name);
		return online != null ? online : () -> name;
	}

	public int broadcastMessage(String message) {
		for (Player p : players.values()) {
			p.sendMessage(message);
		}
		console.sendMessage(message);
		return players.size();
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ServicesManager getServicesManager() {
		return servicesManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public ScoreboardManager getScoreboardManager() {
		return scoreboardManager;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	/** Makes the plug-in known under its description, with the commands that the description names. */
	public <T extends JavaPlugin> T loadPlugin(PluginDescriptionFile description, T plugin) {
		plugin.init(this, description);
		for (String name : description.getCommands().keySet()) {
			commands.put(name.toLowerCase(), new PluginCommand(name, plugin));
		}
		plugins.add(plugin);
		pluginManager.addPlugin(plugin);
		return plugin;
	}

	public void enablePlugins() {
		for (Plugin plugin : plugins) {
			pluginManager.enablePlugin(plugin);
		}
	}

	/** Disables the plug-ins, the last loaded first. */
	public void stop() {
		List<Plugin> reversed = new ArrayList<Plugin>(plugins);
		Collections.reverse(reversed);
		for (Plugin plugin : reversed) {
			pluginManager.disablePlugin(plugin);
		}
	}

	public Player join(String name) {
		Player player = new Player(name, getSpawnLocation());
		players.put(name.toLowerCase(), player);
		return player;
	}

	public void quit(Player player) {
		pluginManager.callEvent(new PlayerQuitEvent(player));
		players.remove(player.getName().toLowerCase());
	}

	/** Runs a line such as "/gs buy" that the player typed, as a server does. */
	public void dispatchCommand(Player player, String line) {
		PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, line);
		pluginManager.callEvent(event);
		if (event.isCancelled()) {
			return;
		}
		String[] words = event.getMessage().substring(1).split(" ");
		PluginCommand command = getPluginCommand(words[0]);
		// A command of a disabled plug-in reads as unknown here. Bukkit's PluginCommand instead
		// refuses it with an error saying the plug-in is disabled.
		if (command == null || !pluginManager.isPluginEnabled(command.getPlugin().getDescription().getName())) {
			player.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		try {
			// A false return from onCommand is ignored here, whereas Bukkit would show the
			// command's usage message.
			command.getExecutor().onCommand(player, command, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			player.sendMessage("§cAn internal error occurred while attempting to perform this command");
			e.printStackTrace();
		}
	}
}
