/*
 * Counts down to a server shutdown with one repeating task every 20 ticks, broadcasting config
 * messages when 15, 10 and 5 down to 1 seconds are left. The shared field i holds the seconds
 * left, and PlayerWinMethod starts the countdown when a round is won.
 */
package de.solvivel.splegg.methods;

import de.solvivel.splegg.Splegg;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;

public class StartRestartDownMethod {

	/**
	 * 16 means idle: start() schedules only from that value, so repeated calls while the countdown
	 * runs add no second task.
	 */
	public int i = 16;
	private int start;
	
	public void start() {
		
		if(i >= 16) {
			
			// Runs follow at 15, 14 … 0, sixteen in all, so shutdown comes about 15 seconds after
			// the first broadcast.
			i--;
			
		start = Bukkit.getScheduler().scheduleSyncRepeatingTask(Splegg.getInstance(), new Runnable() {
			
			String prefix = Splegg.getInstance().FileManager.cfg.getString("messages.prefix");
			String restartcount15 = Splegg.getInstance().FileManager.cfg.getString("messages.restartcountdown15");
			String restartcount10 = Splegg.getInstance().FileManager.cfg.getString("messages.restartcountdown10");
			String restartcount5 = Splegg.getInstance().FileManager.cfg.getString("messages.restartcountdown5");
			String restartcount4 = Splegg.getInstance().FileManager.cfg.getString("messages.restartcountdown4");
			String restartcount3 = Splegg.getInstance().FileManager.cfg.getString("messages.restartcountdown3");
			String restartcount2 = Splegg.getInstance().FileManager.cfg.getString("messages.restartcountdown2");
			String restartcount1 = Splegg.getInstance().FileManager.cfg.getString("messages.restartcountdown1");
			
			@Override
			public void run() {
				if(i == 15) {
					Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', prefix+restartcount15));
				} else if(i == 10) {
					Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', prefix+restartcount10));
				} else if(i == 5) {
					Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', prefix+restartcount5));
				} else if(i == 4) {
					Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', prefix+restartcount4));
				} else if(i == 3) {
					Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', prefix+restartcount3));
				} else if(i == 2) {
					Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', prefix+restartcount2));
				} else if(i == 1) {
					Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', prefix+restartcount1));
				}
				
				
				
				if(i != 0) {
					i--;
				} else {
					// The task is cancelled before Bukkit.shutdown, so it does not run again while
					// the server stops.
					Bukkit.getScheduler().cancelTask(start);
					Bukkit.shutdown();
				}
				
			}
		}, 0, 20);
			
			
		}
		
	}
	
}
