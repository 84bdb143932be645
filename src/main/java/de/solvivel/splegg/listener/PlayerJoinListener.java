/*
 * On a join during LOBBY, it announces the player, resets them and sends them to the lobby point.
 * It starts the lobby countdown when exactly two players are online. In any other phase the player
 * joins silently as a spectator at the spectator point.
 */
package de.solvivel.splegg.listener;

import de.solvivel.splegg.Splegg;
import de.solvivel.splegg.Status;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinListener implements Listener {

	/**
	 * Read once when the listener is built, so later edits to the config are not picked up.
	 */
	private String prefix = Splegg.getInstance().FileManager.cfg.getString("messages.prefix");
	private String join = Splegg.getInstance().FileManager.cfg.getString("messages.join");
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e){
		Player p = e.getPlayer();
		
		if(Splegg.getInstance().status == Status.LOBBY){
			String message = join.replace("%PLAYER%", p.getName());
			e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', prefix+message));
			Splegg.getInstance().ResetPlayerMethod.resetPlayer(p);
			Splegg.getInstance().GetLocationMethod.teleport(p, "lobby");
			
			// This tests equality, not at least two: the second player to join starts the
			// countdown, and the third does not start it again.
			if(Bukkit.getOnlinePlayers().size() == 2){
				Splegg.getInstance().StartLobbyCountDownMethod.start();
			}
		} else {
			// A null message suppresses the join broadcast.
			e.setJoinMessage(null);
			Splegg.getInstance().ResetPlayerMethod.resetSpec(p);
			Splegg.getInstance().GetLocationMethod.teleport(p, "spec");
		}
	}
}
