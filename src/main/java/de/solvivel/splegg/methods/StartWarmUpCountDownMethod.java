/*
 * Runs a one-time warm-up countdown as a Bukkit repeating task that fires every 20 ticks, starting
 * without delay. Each run checks the shared counter i, broadcasts a configured message at 10 and
 * at 5 through 1, then decrements it. At 0 it announces the round, cancels itself by its stored
 * task id, sets the plugin status to INGAME, and gives every online player an iron shovel in slot
 * 0 with a sound.
 */
package de.solvivel.splegg.methods;

import de.solvivel.splegg.Splegg;
import de.solvivel.splegg.Status;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class StartWarmUpCountDownMethod {

	/**
	 * Seconds left in the countdown; 11 means not yet started.
	 */
	public int i = 11;

	/**
	 * Task id from the scheduler, needed to cancel the repeating task at zero.
	 */
	private int start;

	public void start() {
		// only start once; the counter drops below 11 as soon as the countdown runs
		if (i >= 11) {
			// Dropping to 10 before scheduling makes the first run broadcast the ten-second
			// message; 9 to 6 pass silently.
			i--;
			start = Bukkit.getScheduler().scheduleSyncRepeatingTask(Splegg.getInstance(), new Runnable() {

				// All messages are read once when the task object is built, so config edits during
				// the countdown are not seen.
				String prefix = Splegg.getInstance().FileManager.cfg.getString("messages.prefix");
				String warmupcount10 = Splegg.getInstance().FileManager.cfg.getString("messages.warmupcountdown10");
				String warmupcount5 = Splegg.getInstance().FileManager.cfg.getString("messages.warmupcountdown5");
				String warmupcount4 = Splegg.getInstance().FileManager.cfg.getString("messages.warmupcountdown4");
				String warmupcount3 = Splegg.getInstance().FileManager.cfg.getString("messages.warmupcountdown3");
				String warmupcount2 = Splegg.getInstance().FileManager.cfg.getString("messages.warmupcountdown2");
				String warmupcount1 = Splegg.getInstance().FileManager.cfg.getString("messages.warmupcountdown1");

				@Override
				public void run() {
					if (i == 10) {
						Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', prefix + warmupcount10));
					} else if (i == 5) {
						Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', prefix + warmupcount5));
					} else if (i == 4) {
						Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', prefix + warmupcount4));
					} else if (i == 3) {
						Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', prefix + warmupcount3));
					} else if (i == 2) {
						Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', prefix + warmupcount2));
					} else if (i == 1) {
						Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', prefix + warmupcount1));
					}
					// After the 1 message, i becomes 0, so the next run one period later starts
					// the round.
					if (i == 0) {
						Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', prefix + "§bDie Runde beginnt!"));
						Bukkit.getScheduler().cancelTask(start);
						Splegg.getInstance().status = Status.INGAME;
						for (Player all : Bukkit.getOnlinePlayers()) {
							all.getInventory().setItem(0, Splegg.getInstance().ItemCreatorMethod.getItem("§6§lSplegg", Material.IRON_SPADE, 1, 0));
							all.playSound(all.getEyeLocation(), Sound.NOTE_PLING, 100.0F, 100.0F);
						}
						// Returning skips the decrement and leaves i at 0, so a later start()
						// finds i below 11 and does nothing.
						return;
					}
					i--;
				}
			}, 0L, 20L);
		}
	}
}
