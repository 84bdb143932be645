// Part of the Bukkit 1.8.8 stand-in (stubs/): the materials the plug-in names, air and two arena blocks.
package org.bukkit;

public enum Material {
	AIR, STONE, SNOW_BLOCK, IRON_SPADE;
}
