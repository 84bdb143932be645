// Part of the Bukkit 1.8.8 stand-in (stubs/): where plug-ins register their listeners.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager {
	void registerEvents(Listener listener, Plugin plugin);
}
