// Stand-in for Bukkit's scheduler: repeating tasks, run by the server's ticks until cancelled.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private static class Task {
		final Plugin plugin;
		final Runnable runnable;
		final long period;
		long next;

		Task(Plugin plugin, Runnable runnable, long next, long period) {
			this.plugin = plugin;
			this.runnable = runnable;
			this.next = next;
			this.period = period;
		}
	}

	private final Map<Integer, Task> tasks = new LinkedHashMap<Integer, Task>();
	private int lastId;
	private long currentTick;

	/** A delay of 0 runs the task on the next tick, as a server does. */
	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		tasks.put(++lastId, new Task(plugin, task, currentTick + Math.max(1, delay), Math.max(1, period)));
		return lastId;
	}

	public void cancelTask(int taskId) {
		tasks.remove(taskId);
	}

	public void cancelTasks(Plugin plugin) {
		tasks.values().removeIf(t -> t.plugin == plugin);
	}

	/** Whether any task is still scheduled; the stand-in console ticks until none is. */
	public boolean hasTasks() {
		return !tasks.isEmpty();
	}

	/** One server tick: runs the tasks that are due. */
	public void tick() {
		currentTick++;
		for (Map.Entry<Integer, Task> entry : new ArrayList<Map.Entry<Integer, Task>>(tasks.entrySet())) {
			Task task = entry.getValue();
			if (tasks.containsKey(entry.getKey()) && task.next <= currentTick) {
				task.next += task.period;
				// A throwing task ends this tick here; Bukkit logs it and goes on.
				task.runnable.run();
			}
		}
	}
}
