// Part of the Bukkit 1.8.8 stand-in (stubs/): a world with game rules, blocks and entities.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

public interface World {
	String getName();

	boolean setGameRuleValue(String rule, String value);

	void setTime(long time);

	void setAutoSave(boolean value);

	<T extends Entity> T spawn(Location location, Class<T> clazz) throws IllegalArgumentException;

	Block getBlockAt(int x, int y, int z);
}
