// Part of the Bukkit 1.8.8 stand-in (stubs/): how a player interacts.
package org.bukkit.event.block;

public enum Action {
	RIGHT_CLICK_BLOCK, RIGHT_CLICK_AIR;
}
