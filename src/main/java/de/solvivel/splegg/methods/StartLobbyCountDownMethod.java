/*
 * Runs the lobby countdown as one repeating task, one run every 20 ticks (about a second),
 * counting the shared field i down and broadcasting config messages at 60, 30, 10 and 5 down to 1.
 * At zero it sets the status to WARMUP and starts the warm-up countdown. It then adds each online
 * player to the in-game list and sends them to the numbered spawns in turn. StartCommand may set i
 * to 5 to cut the countdown short.
 */
package de.solvivel.splegg.methods;

import de.solvivel.splegg.Splegg;
import de.solvivel.splegg.Status;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class StartLobbyCountDownMethod {

	/**
	 * 61 means idle: start() only schedules a task from that value, so a second call while the
	 * countdown runs does nothing.
	 */
	public int i = 61;
	private int start;
	
	public void start() {
		
		if(i >= 61) {
			
			// The first run comes with no delay and sees 60; runs then follow at 60, 59 … 0, so
			// the game starts about 60 seconds after the first run.
			i--;
			
		start = Bukkit.getScheduler().scheduleSyncRepeatingTask(Splegg.getInstance(), new Runnable() {
			
			String prefix = Splegg.getInstance().FileManager.cfg.getString("messages.prefix");
			String lobbycount60 = Splegg.getInstance().FileManager.cfg.getString("messages.lobbycountdown60");
			String lobbycount30 = Splegg.getInstance().FileManager.cfg.getString("messages.lobbycountdown30");
			String lobbycount10 = Splegg.getInstance().FileManager.cfg.getString("messages.lobbycountdown10");
			String lobbycount5 = Splegg.getInstance().FileManager.cfg.getString("messages.lobbycountdown5");
			String lobbycount4 = Splegg.getInstance().FileManager.cfg.getString("messages.lobbycountdown4");
			String lobbycount3 = Splegg.getInstance().FileManager.cfg.getString("messages.lobbycountdown3");
			String lobbycount2 = Splegg.getInstance().FileManager.cfg.getString("messages.lobbycountdown2");
			String lobbycount1 = Splegg.getInstance().FileManager.cfg.getString("messages.lobbycountdown1");
			
			@Override
			public void run() {
				if(i == 60) {
					Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', prefix+lobbycount60));
				} else if(i == 30) {
					Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', prefix+lobbycount30));
				} else if(i == 10) {
					Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', prefix+lobbycount10));
				} else if(i == 5) {
					Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', prefix+lobbycount5));
				} else if(i == 4) {
					Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', prefix+lobbycount4));
				} else if(i == 3) {
					Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', prefix+lobbycount3));
				} else if(i == 2) {
					Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', prefix+lobbycount2));
				} else if(i == 1) {
					Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', prefix+lobbycount1));
				}
				
				
				
				if(i != 0) {
					i--;
				} else {
					
					// If nobody is online, the counter goes back to 61 and the task stops, so a
					// later start() call can begin a fresh countdown.
					if(Bukkit.getOnlinePlayers().size() >= 1) {
						Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', prefix+"§bDas Spiel beginnt!"));
						// The task is cancelled before players are moved in, so it cannot fire the
						// zero branch a second time.
						Bukkit.getScheduler().cancelTask(start);
						
						Splegg.getInstance().status = Status.WARMUP;
						Splegg.getInstance().StartWarmUpCountDownMethod.start();
						
						List<Player> ingame = Splegg.getInstance().ingame;
						
						for(Player all : Bukkit.getOnlinePlayers()) {
							ingame.add(all);
							
							Splegg.getInstance().GetLocationMethod.teleportInGame(all);
							all.playSound(all.getEyeLocation(), Sound.NOTE_PLING, 100, 100);
						} 
					} else {
						Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', prefix+"§cEs sind zu wenig Spieler Online"));
						i = 61;
						Bukkit.getScheduler().cancelTask(start);
					}
				}
				
			}
		}, 0, 20);
			
			
		}
		
	}
	
}
