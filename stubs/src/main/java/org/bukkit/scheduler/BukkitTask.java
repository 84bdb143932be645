// Part of the Bukkit 1.8.8 stand-in (stubs/): a scheduled task.
package org.bukkit.scheduler;

public interface BukkitTask {
	int getTaskId();
}
