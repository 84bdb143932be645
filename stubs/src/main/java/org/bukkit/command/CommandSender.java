// Part of the Bukkit 1.8.8 stand-in (stubs/): who types a command, a player or the console.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);

	String getName();

	boolean hasPermission(String name);
}
