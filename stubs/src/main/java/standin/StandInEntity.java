// Part of the Bukkit 1.8.8 stand-in (stubs/): an entity's place and velocity; the egg and the firework are its kinds.
package standin;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Egg;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Firework;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.util.Vector;

/**
 * Nothing moves these entities on their own, unlike Bukkit, where each tick moves them by their
 * velocity.
 */
public class StandInEntity implements Entity {
	protected Location location;
	protected Vector velocity = new Vector(0, 0, 0);

	StandInEntity(Location location) {
		this.location = location;
	}

	@Override
	public Location getLocation() {
		return location.clone();
	}

	@Override
	public World getWorld() {
		return location.getWorld();
	}

	@Override
	public boolean teleport(Location location) {
		this.location = location.clone();
		return true;
	}

	@Override
	public Vector getVelocity() {
		return velocity.clone();
	}

	static class ThrownEgg extends StandInEntity implements Egg {
		ThrownEgg(Location location) {
			super(location);
		}
	}

	static class Rocket extends StandInEntity implements Firework {
		private FireworkMeta meta = new StandInMeta();

		Rocket(Location location) {
			super(location);
		}

		@Override
		public FireworkMeta getFireworkMeta() {
			return meta;
		}

		@Override
		public void setFireworkMeta(FireworkMeta meta) {
			this.meta = meta;
		}
	}
}
