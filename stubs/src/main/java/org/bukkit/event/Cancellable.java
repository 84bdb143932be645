// Part of the Bukkit 1.8.8 stand-in (stubs/): an event that a listener may cancel.
package org.bukkit.event;

public interface Cancellable {
	boolean isCancelled();

	void setCancelled(boolean cancel);
}
