// Part of the Bukkit 1.8.8 stand-in (stubs/): repeating tasks run by ticks that only the console's wait moves.
package standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

public class StandInScheduler implements BukkitScheduler {
	private final List<Task> tasks = new ArrayList<>();
	private long currentTick;
	private int nextId = 1;

	private static class Task implements BukkitTask {
		private int id;
		private Runnable runnable;
		private long nextRun;
		private long period;
		private boolean cancelled;

		@Override
		public int getTaskId() {
			return id;
		}
	}

	@Override
	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		return runTaskTimer(plugin, task, delay, period).getTaskId();
	}

	/**
	 * A delay of 0 runs the task on the next tick.
	 */
	@Override
	public BukkitTask runTaskTimer(Plugin plugin, Runnable runnable, long delay, long period) {
		Task task = new Task();
		task.id = nextId++;
		task.runnable = runnable;
		task.nextRun = currentTick + Math.max(1, delay);
		task.period = Math.max(1, period);
		tasks.add(task);
		return task;
	}

	@Override
	public void cancelTask(int taskId) {
		for (Task task : tasks) {
			if (task.id == taskId) {
				task.cancelled = true;
			}
		}
	}

	@Override
	public void cancelAllTasks() {
		for (Task task : tasks) {
			task.cancelled = true;
		}
	}

	/**
	 * A task may schedule or cancel tasks while it runs: this tick goes over the tasks it started with.
	 */
	void tick() {
		currentTick++;
		for (Task task : new ArrayList<>(tasks)) {
			if (!task.cancelled && task.nextRun <= currentTick) {
				task.nextRun += task.period;
				task.runnable.run();
			}
		}
		tasks.removeIf(task -> task.cancelled);
	}
}
