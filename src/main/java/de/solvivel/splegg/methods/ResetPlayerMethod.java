package de.solvivel.splegg.methods;

import de.solvivel.splegg.Splegg;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;

public class ResetPlayerMethod {

	/**
	 * A player joining the lobby starts clean.
	 */
	public void resetPlayer(Player p) {
		p.getInventory().clear();
		p.setHealth(20);
		p.setFoodLevel(20);
		p.setGameMode(GameMode.SURVIVAL);
	}
	
	/**
	 * Takes the player out of the round: PlayerMoveListener reads both lists right after this.
	 */
	public void resetSpec(Player p) {
		Splegg.getInstance().ingame.remove(p);
		Splegg.getInstance().spec.add(p);
		p.getInventory().clear();
		p.setGameMode(GameMode.SPECTATOR);
	}
	
}
