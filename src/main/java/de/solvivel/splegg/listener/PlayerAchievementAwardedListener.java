/*
 * Cancels every achievement award, so no achievement is granted or announced.
 */
package de.solvivel.splegg.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerAchievementAwardedEvent;

public class PlayerAchievementAwardedListener implements Listener {

	@EventHandler
	public void onPlayerAchievementAwarded(PlayerAchievementAwardedEvent e) {
		e.setCancelled(true);
	}
}
