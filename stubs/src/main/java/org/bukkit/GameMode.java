// Part of the Bukkit 1.8.8 stand-in (stubs/): the game modes the plug-in sets.
package org.bukkit;

public enum GameMode {
	SURVIVAL, SPECTATOR;
}
