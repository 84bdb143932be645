// Part of the Bukkit 1.8.8 stand-in (stubs/): the sounds the plug-in plays.
package org.bukkit;

public enum Sound {
	NOTE_PLING;
}
