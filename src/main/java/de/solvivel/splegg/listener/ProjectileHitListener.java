package de.solvivel.splegg.listener;

import org.bukkit.Material;
import org.bukkit.entity.Egg;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;

/**
 * Every block an egg hits becomes air, so the floor under the players goes.
 */
public class ProjectileHitListener implements Listener {

	@EventHandler
	public void onProjectileHit(ProjectileHitEvent e) {
		if(e.getEntity() instanceof Egg) {
			Egg egg = (Egg) e.getEntity();
			// The 1.8 event names no block, so the hit block is one step further along the flight.
			egg.getLocation().add(egg.getVelocity().normalize()).getBlock().setType(Material.AIR);
		}
	}
}
