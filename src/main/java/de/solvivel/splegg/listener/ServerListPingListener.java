/*
 * Sets the server-list message of the day from the current phase: the lobby text in LOBBY, the
 * restart text in RESTART, and the ingame text in both WARMUP and INGAME. The three texts are read
 * from the config once, when the listener is built, and their colour codes are translated on each
 * ping.
 */
package de.solvivel.splegg.listener;

import de.solvivel.splegg.Splegg;
import de.solvivel.splegg.Status;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class ServerListPingListener implements Listener {

	private String lobby = Splegg.getInstance().FileManager.cfg.getString("status.lobby");
	private String ingame = Splegg.getInstance().FileManager.cfg.getString("status.ingame");
	private String restart = Splegg.getInstance().FileManager.cfg.getString("status.restart");
	
	@EventHandler

	public void onServerListPing(ServerListPingEvent e) {

		if (Splegg.getInstance().status == Status.LOBBY) {
			e.setMotd(ChatColor.translateAlternateColorCodes('&', lobby));

		} else if(Splegg.getInstance().status == Status.RESTART){
			e.setMotd(ChatColor.translateAlternateColorCodes('&', restart));
		} else {
			// Reached in both WARMUP and INGAME.
			e.setMotd(ChatColor.translateAlternateColorCodes('&', ingame));
		}

	}
}
