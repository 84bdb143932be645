// Part of the Bukkit 1.8.8 stand-in (stubs/): an online player; the members of its super-interfaces that are called stand here.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends Entity, CommandSender {
	Location getEyeLocation();

	PlayerInventory getInventory();

	void playSound(Location location, Sound sound, float volume, float pitch);

	void setHealth(double health);

	void setFoodLevel(int value);

	void setGameMode(GameMode mode);

	<T extends Projectile> T launchProjectile(Class<? extends T> projectile);
}
