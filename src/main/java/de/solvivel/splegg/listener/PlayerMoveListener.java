/*
 * During INGAME, a player who is not spectating and drops below the height given by
 * GetLocationMethod becomes a spectator, is moved to the spectator point and is announced as out.
 * If the ingame list then holds exactly one player, that player wins.
 */
package de.solvivel.splegg.listener;

import de.solvivel.splegg.Splegg;
import de.solvivel.splegg.Status;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class PlayerMoveListener implements Listener {
	private String prefix = Splegg.getInstance().FileManager.cfg.getString("messages.prefix");
	private String death1 = Splegg.getInstance().FileManager.cfg.getString("messages.death1");
	
	@EventHandler
	public void onPlayerMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		Location loc = p.getLocation();
		// The live shared list, not a copy, so the size check below sees changes made by
		// resetSpec.
		List<Player> ingame = 	Splegg.getInstance().ingame;

		if (Splegg.getInstance().status == Status.INGAME) {
			// Players in spec are skipped, so spectators who fall trigger nothing.
			if(!Splegg.getInstance().spec.contains(p)){
				// A strict comparison: with a threshold of 50, Y 49.9 eliminates the player and Y
				// 50.0 does not.
				if(loc.getY() < Splegg.getInstance().GetLocationMethod.getLocationY()){
					Splegg.getInstance().ResetPlayerMethod.resetSpec(p);
					Splegg.getInstance().GetLocationMethod.teleport(p, "spec");
					
					String message = death1.replace("%PLAYER%", p.getName());
					Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', prefix+message));
					 
					// Checked only after the fallen player has been handled, so it counts what is
					// left in the list at that point.
					if(ingame.size() == 1){
						Splegg.getInstance().PlayerWinMethod.onWin(ingame.get(0));
					}
				}
			}
		}
	}
}
