/*
 * Builds an item stack of the given material, amount and damage value, with nebenID cast to short,
 * and sets its display name through the item meta.
 */
package de.solvivel.splegg.methods;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemCreatorMethod {
	
	public ItemStack getItem(String name, Material mat, int anzahl, int nebenID) {
		
		ItemStack item = new ItemStack(mat, anzahl, (short) nebenID);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		item.setItemMeta(meta);
		return item;
		
	}

}
