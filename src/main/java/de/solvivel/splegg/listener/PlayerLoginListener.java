/*
 * Refuses logins while the round is in WARMUP and shows the configured login text. In every other
 * phase the login goes through, and the join listener then decides whether the player joins the
 * lobby or watches as a spectator.
 */
package de.solvivel.splegg.listener;

import de.solvivel.splegg.Splegg;
import de.solvivel.splegg.Status;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class PlayerLoginListener implements Listener {
	
	private String login = 	Splegg.getInstance().FileManager.cfg.getString("messages.login");
	
	@EventHandler
	public void onPlayerLogin(PlayerLoginEvent e){

		if(Splegg.getInstance().status == Status.WARMUP){
			// Gives the whitelist kick as the reason for refusing, together with the configured
			// text.
			e.disallow(PlayerLoginEvent.Result.KICK_WHITELIST, login);
		}
	}
}
