// Part of the Bukkit 1.8.8 stand-in (stubs/): the server that Bukkit's static methods hand on to.
package org.bukkit;

import java.util.Collection;
import java.util.List;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {
	PluginManager getPluginManager();

	BukkitScheduler getScheduler();

	List<World> getWorlds();

	World getWorld(String name);

	Collection<? extends Player> getOnlinePlayers();

	int broadcastMessage(String message);

	PluginCommand getPluginCommand(String name);

	void shutdown();
}
