// Part of the Bukkit 1.8.8 stand-in (stubs/): an item's display name and more.
package org.bukkit.inventory.meta;

public interface ItemMeta {
	String getDisplayName();

	void setDisplayName(String name);
}
