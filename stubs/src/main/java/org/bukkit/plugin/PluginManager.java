// Stand-in for Bukkit's plug-in manager: knows the plug-ins by name, enables and disables them,
// and fires events to the @EventHandler methods of the registered listeners.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
	private record Handler(Plugin plugin, Listener listener, Method method) {}

	private final Map<String, Plugin> plugins = new HashMap<String, Plugin>();
	private final Set<Plugin> enabled = new HashSet<Plugin>();
	private final List<Handler> handlers = new ArrayList<Handler>();

	public void addPlugin(Plugin plugin) {
		plugins.put(plugin.getDescription().getName(), plugin);
	}

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	public boolean isPluginEnabled(String name) {
		return enabled.contains(plugins.get(name));
	}

	public void enablePlugin(Plugin plugin) {
		if (enabled.add(plugin)) {
			plugin.onEnable();
		}
	}

	/** Calls onDisable, then drops the plug-in's listeners and tasks, as a server does. */
	public void disablePlugin(Plugin plugin) {
		if (enabled.remove(plugin)) {
			plugin.onDisable();
			handlers.removeIf(h -> h.plugin() == plugin);
			Bukkit.getScheduler().cancelTasks(plugin);
		}
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		// Only public methods are found here; Bukkit also takes non-public declared ones.
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
					&& Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
				handlers.add(new Handler(plugin, listener, method));
			}
		}
	}

	/** Hands the event to every handler that takes it; a handler's exception is printed, as a server does. */
	public <T extends Event> T callEvent(T event) {
		// Handlers run in registration order; Bukkit orders them by priority.
		for (Handler h : new ArrayList<Handler>(handlers)) {
			if (h.method().getParameterTypes()[0].isInstance(event)) {
				try {
					h.method().invoke(h.listener(), event);
				} catch (IllegalAccessException | InvocationTargetException e) {
					System.err.println("Could not pass " + event.getClass().getSimpleName() + " to " + h.plugin().getDescription().getName());
					e.printStackTrace();
				}
			}
		}
		return event;
	}
}
