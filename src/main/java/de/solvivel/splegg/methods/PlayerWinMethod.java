/*
 * Ends a round by broadcasting the three win messages, switching the status to RESTART and
 * starting the restart countdown. It then empties every online player's inventory, removes each
 * player from the in-game and spectator lists, and fires fireworks at the given player's position
 * from then on.
 */
package de.solvivel.splegg.methods;

import de.solvivel.splegg.Splegg;
import de.solvivel.splegg.Status;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.inventory.meta.FireworkMeta;

public class PlayerWinMethod {

	public void onWin(Player p) {
		
		List<Player> ingame = Splegg.getInstance().ingame;
		List<Player> spec = Splegg.getInstance().spec;
		
		String win1 = Splegg.getInstance().FileManager.cfg.getString("messages.win1");
		String win2 = Splegg.getInstance().FileManager.cfg.getString("messages.win2");
		String win3 = Splegg.getInstance().FileManager.cfg.getString("messages.win3");
		
		// The name comes from the first entry of the in-game list, not from p, and it must be read
		// before the loop below empties that list; an empty list makes get(0) throw.
		win2 = win2.replace("%PLAYER%", ingame.get(0).getName());
		
		Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', win1));
		Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', win2));
		Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', win3));
		
		// This comes before the two new tasks are scheduled, so the restart countdown and the
		// firework timer are not cancelled along with the older tasks; the fireworks start after
		// 10 ticks and repeat every 20.
		Bukkit.getScheduler().cancelAllTasks();
		
		Splegg.getInstance().status = Status.RESTART;
		Splegg.getInstance().StartRestartDownMethod.start();
		
		for(Player all : Bukkit.getOnlinePlayers()) {
			all.getInventory().clear();
			ingame.remove(all);
			spec.remove(all);
		}
		
		Bukkit.getScheduler().runTaskTimer(Splegg.getInstance(), new Runnable() {
			
			@Override
			public void run() {
				Firework f = p.getWorld().spawn(p.getLocation(), Firework.class);
				FireworkMeta fm = f.getFireworkMeta();
				fm.addEffect(FireworkEffect.builder().flicker(false).trail(true).with(FireworkEffect.Type.BALL).withColor(Color.RED).withFade(Color.BLUE).build());
				fm.setPower(1);
				f.setFireworkMeta(fm);
				
				
			}
		}, 10, 20);
		
		
		
	}
	
}
