// Part of the Bukkit 1.8.8 stand-in (stubs/): the meta of every item and firework.
package standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.FireworkEffect;
import org.bukkit.inventory.meta.FireworkMeta;

public class StandInMeta implements FireworkMeta {
	private String displayName;
	private final List<FireworkEffect> effects = new ArrayList<>();
	private int power;

	@Override
	public String getDisplayName() {
		return displayName;
	}

	@Override
	public void setDisplayName(String name) {
		displayName = name;
	}

	@Override
	public void addEffect(FireworkEffect effect) {
		effects.add(effect);
	}

	@Override
	public void setPower(int power) {
		this.power = power;
	}
}
