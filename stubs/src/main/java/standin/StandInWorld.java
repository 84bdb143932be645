// Part of the Bukkit 1.8.8 stand-in (stubs/): the one world, its blocks kept in a map, air where none is set.
package standin;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

public class StandInWorld implements World {
	private final StandInServer server;
	private final String name;
	private final Map<String, Material> blocks = new HashMap<>();

	StandInWorld(StandInServer server, String name) {
		this.server = server;
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	/**
	 * Any rule is accepted with true; Bukkit gives false for an unknown rule.
	 */
	@Override
	public boolean setGameRuleValue(String rule, String value) {
		server.print("gamerule " + name + " " + rule + " " + value);
		return true;
	}

	@Override
	public void setTime(long time) {
		server.print("time " + name + " " + time);
	}

	@Override
	public void setAutoSave(boolean value) {
		server.print("autosave " + name + " " + value);
	}

	/**
	 * Fireworks are the only entities the stand-in spawns.
	 */
	@Override
	public <T extends Entity> T spawn(Location location, Class<T> clazz) {
		// Every class gets a firework, so asking for one it does not implement throws
		// ClassCastException.
		T entity = clazz.cast(new StandInEntity.Rocket(location));
		server.print("spawn " + clazz.getSimpleName() + " " + location);
		return entity;
	}

	@Override
	public Block getBlockAt(int x, int y, int z) {
		final String key = x + " " + y + " " + z;
		return new Block() {
			@Override
			public Material getType() {
				Material type = blocks.get(key);
				return type != null ? type : Material.AIR;
			}

			@Override
			public void setType(Material type) {
				blocks.put(key, type);
				server.print("block " + name + " " + key + " " + type);
			}
		};
	}

	@Override
	public String toString() {
		return name;
	}
}
