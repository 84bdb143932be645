// Part of the Bukkit 1.8.8 stand-in (stubs/): one block of a world.
package org.bukkit.block;

import org.bukkit.Material;

public interface Block {
	Material getType();

	void setType(Material type);
}
