// Part of the Bukkit 1.8.8 stand-in (stubs/): an online player; ops hold every permission, and each change prints a line.
package standin;

import java.util.Arrays;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.util.Vector;

public class StandInPlayer extends StandInEntity implements Player {
	private final StandInServer server;
	private final String name;
	private final boolean op;
	private final ItemStack[] slots = new ItemStack[36];
	private final PlayerInventory inventory = new PlayerInventory() {
		@Override
		public ItemStack getItem(int index) {
			return slots[index];
		}

		@Override
		public void setItem(int index, ItemStack item) {
			slots[index] = item;
			server.print("inventory " + name + " slot " + index + " " + item);
		}

		@Override
		public void clear() {
			Arrays.fill(slots, null);
			server.print("inventory " + name + " cleared");
		}
	};

	StandInPlayer(StandInServer server, String name, boolean op, Location location) {
		super(location);
		this.server = server;
		this.name = name;
		this.op = op;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public boolean hasPermission(String permission) {
		return op;
	}

	@Override
	public void sendMessage(String message) {
		server.print("chat " + name + ": " + message);
	}

	/**
	 * A location without a world, such as a spawn that was never set, can't be reached.
	 */
	@Override
	public boolean teleport(Location location) {
		if (location.getWorld() == null) {
			server.print("teleport " + name + " failed, no world: " + location);
			return false;
		}
		super.teleport(location);
		server.print("teleport " + name + " " + location);
		return true;
	}

	@Override
	public Location getEyeLocation() {
		return getLocation().add(new Vector(0, 1.62, 0));
	}

	@Override
	public PlayerInventory getInventory() {
		return inventory;
	}

	@Override
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		server.print("sound " + name + " " + sound);
	}

	@Override
	public void setHealth(double health) {
		server.print("health " + name + " " + health);
	}

	@Override
	public void setFoodLevel(int value) {
		server.print("food " + name + " " + value);
	}

	@Override
	public void setGameMode(GameMode mode) {
		server.print("gamemode " + name + " " + mode);
	}

	/**
	 * Eggs only: the egg flies straight from the eye where the player looks, in steps of a tenth of
	 * a block, and hits the first block that is not air within 64 blocks.
	 */
	@Override
	public <T extends Projectile> T launchProjectile(Class<? extends T> projectile) {
		StandInEntity egg = new ThrownEgg(getEyeLocation());
		egg.velocity = egg.location.getDirection();
		Vector step = egg.location.getDirection().multiply(0.1);
		server.print("egg " + name);
		for (int i = 0; i < 640; i++) {
			if (egg.getLocation().add(step).getBlock().getType() != Material.AIR) {
				server.fire(new ProjectileHitEvent((Projectile) egg));
				break;
			}
			egg.location.add(step);
		}
		return projectile.cast(egg);
	}
}
