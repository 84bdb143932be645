// Part of the Bukkit 1.8.8 stand-in (stubs/): a player's slots; slot 0 is the one in hand.
package org.bukkit.inventory;

public interface PlayerInventory {
	ItemStack getItem(int index);

	void setItem(int index, ItemStack item);

	void clear();
}
