// Part of the Bukkit 1.8.8 stand-in (stubs/): anything with a place in a world.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public interface Entity {
	Location getLocation();

	World getWorld();

	boolean teleport(Location location);

	Vector getVelocity();
}
