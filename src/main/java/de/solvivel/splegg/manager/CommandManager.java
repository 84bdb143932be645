/*
 * Handles the admin setup command for a player with splegg.admin: the first argument picks which
 * arena point to store from the player's current position in the shared config, which is then
 * saved. Lobby and spectator points go through GetLocationMethod.set. Numbered spawns are written
 * inline under the same world, x, y, z, yaw and pitch layout that GetLocationMethod.teleportInGame
 * reads back. The death zone keeps only the world and the Y height that getLocationY returns.
 */
package de.solvivel.splegg.manager;

import de.solvivel.splegg.Splegg;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandManager implements CommandExecutor {
	
	/**
	 * Both messages are read once, when the executor is built, so the config must already be
	 * loaded by then, and later edits to it are not seen.
	 */
	private String prefix = Splegg.getInstance().FileManager.cfg.getString("messages.prefix");
	private String permissions = Splegg.getInstance().FileManager.cfg.getString("messages.noperms");
	
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		
		if(sender instanceof Player) {
			
			Player p = (Player) sender;
			Location loc = p.getLocation();
			
			if(p.hasPermission("splegg.admin")) {
				
				if(args.length == 0) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix+"§cNutze /Splegg <setlobbyspawn>"+"<setspawn 1- 16>"+"<setspecspawn>"+"<setdeathzone>"));
				} else if(args.length >= 1) {
					if(args[0].equalsIgnoreCase("setlobbyspawn")) {
						Splegg.getInstance().GetLocationMethod.set(p, "lobby");
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix+"§7Du hast den §bLobby-Spawn §7gesetzt!"));
					} else if(args[0].equalsIgnoreCase("setdeathzone")) {
						// Only the height matters for the death zone, so X and Z are not stored.
						Splegg.getInstance().FileManager.cfg.set("zone.world", p.getWorld().getName());
						Splegg.getInstance().FileManager.cfg.set("zone.y", loc.getY());
						Splegg.getInstance().FileManager.saveFile();
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix+"§7Du hast den §bY Wert §7vestgelegt"));
					} else if(args[0].equalsIgnoreCase("setspecspawn")) {
						Splegg.getInstance().GetLocationMethod.set(p, "spec");
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix+"§7Du hast den §bSpectator-Spawn §7gesetzt!"));
					} else if(args[0].equalsIgnoreCase("setspawn")){
						// A missing number, one that is no number or one outside 1 to 16 falls
						// through to return false without a message.
						if(args.length >= 2) {
							int spawnNumber = 0;
							try {
								// A text such as abc leaves spawnNumber at 0, so the range check
								// below rejects it just as it rejects /splegg setspawn 17.
								spawnNumber = Integer.valueOf(args[1]);
							} catch(NumberFormatException e) {
							}
							
							if(spawnNumber >= 1 && spawnNumber <= 16) {
								Splegg.getInstance().FileManager.cfg.set("spawn."+spawnNumber+".world", p.getWorld().getName());
								Splegg.getInstance().FileManager.cfg.set("spawn."+spawnNumber+".x", loc.getX());
								Splegg.getInstance().FileManager.cfg.set("spawn."+spawnNumber+".y", loc.getY());
								Splegg.getInstance().FileManager.cfg.set("spawn."+spawnNumber+".z", loc.getZ());
								// Yaw and pitch are floats; they are widened to double because
								// GetLocationMethod loads them with getDouble and casts them back.
								Splegg.getInstance().FileManager.cfg.set("spawn."+spawnNumber+".yaw", (double) loc.getYaw());
								Splegg.getInstance().FileManager.cfg.set("spawn."+spawnNumber+".pitch", (double) loc.getPitch());
								Splegg.getInstance().FileManager.saveFile();
								p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix+"§7Du hast den Spawn §b"+spawnNumber+" §7Erfolgreich gesetzt"));
								// Only this branch returns true; every other path reaches the
								// final return false, and in Bukkit that makes the server show the
								// command's usage text.
								return true;
							}
							
						}
					}
					
				}
				
			} else {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix+permissions));
			}
		} else {
			Splegg.getInstance().l.info("Diesen Command kann nur ein Spieler nutzen!");
		}
		
		return false;
	}

}
