/*
 * Lets a player with splegg.start shorten the lobby countdown, but only while the status is LOBBY
 * and at least two players are online. It does this by writing the shared counter of
 * StartLobbyCountDownMethod, which that class's repeating task reads on every run.
 */
package de.solvivel.splegg.manager;

import de.solvivel.splegg.Splegg;
import de.solvivel.splegg.Status;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StartCommand implements CommandExecutor {

	private String prefix = Splegg.getInstance().FileManager.cfg.getString("messages.prefix");
	private String start = Splegg.getInstance().FileManager.cfg.getString("messages.start");
	private String permissions = Splegg.getInstance().FileManager.cfg.getString("messages.noperms");
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {

		if(sender instanceof Player) {
			Player p = (Player) sender;
			
			if(p.hasPermission("splegg.start")) {
				if(Splegg.getInstance().status == Status.LOBBY) {
					// A counter of 5 or less means the last five seconds are already running, and
					// setting 5 again would push the counter back up.
					if(Splegg.getInstance().StartLobbyCountDownMethod.i <= 5) {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix+"§7Das Spiel wurde bereits gestartet"));
					} else if(Bukkit.getOnlinePlayers().size() >= 2) {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix+start));
						// At its next run, a running countdown broadcasts the five-second message
						// and starts the game five runs after that.
						Splegg.getInstance().StartLobbyCountDownMethod.i = 5;
					} else {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix+"§7Spiel kann erst ab 2 Spielern gestartet werden"));
					}
				} else {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix+"§cDu kannst das Spiel nur in der Lobbyphase starten"));
				}
				
			} else {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix+permissions));
			}
			
		}
		return false;
	}

}
