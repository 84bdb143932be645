/*
 * Stores and reads player positions in the shared config, each under a key prefix with world, x,
 * y, z, yaw and pitch entries; set saves the file right after writing. teleport reads a named
 * point back, teleportInGame moves through the numbered spawn points in order, and getLocationY
 * returns the stored death zone height.
 */
package de.solvivel.splegg.methods;

import de.solvivel.splegg.Splegg;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class GetLocationMethod {
	
	/**
	 * Number of the next spawn point that teleportInGame uses: it starts at 1 and goes up by one
	 * per call, so the first player sent in gets spawn.1 and the second gets spawn.2.
	 */
	public int i = 1;
	
	public void teleport(Player p, String prefix) {
		
		String world = Splegg.getInstance().FileManager.cfg.getString(prefix+".world");
		double x = Splegg.getInstance().FileManager.cfg.getDouble(prefix+".x");
		double y = Splegg.getInstance().FileManager.cfg.getDouble(prefix+".y");
		double z = Splegg.getInstance().FileManager.cfg.getDouble(prefix+".z");
		// Missing keys read as 0 through getDouble, so a point that was never set gives zero
		// coordinates and angles.
		float yaw = (float) Splegg.getInstance().FileManager.cfg.getDouble(prefix+".yaw");
		float pitch = (float) Splegg.getInstance().FileManager.cfg.getDouble(prefix+".pitch");
		
		Location loc = new Location(Bukkit.getWorld(world), x, y, z, yaw, pitch);
		p.teleport(loc);
		
	}
	
	public void set(Player p, String prefix) {
		
		Location loc = p.getLocation();
		
		Splegg.getInstance().FileManager.cfg.set(prefix+".world", p.getWorld().getName());
		Splegg.getInstance().FileManager.cfg.set(prefix+".x", loc.getX());
		Splegg.getInstance().FileManager.cfg.set(prefix+".y", loc.getY());
		Splegg.getInstance().FileManager.cfg.set(prefix+".z", loc.getZ());
		Splegg.getInstance().FileManager.cfg.set(prefix+".yaw", (double) loc.getYaw());
		Splegg.getInstance().FileManager.cfg.set(prefix+".pitch", (double) loc.getPitch());
		Splegg.getInstance().FileManager.saveFile();
	}
	
	public void teleportInGame(Player p) {

		String world = Splegg.getInstance().FileManager.cfg.getString("spawn."+i+".world");
		double x = Splegg.getInstance().FileManager.cfg.getDouble("spawn."+i+".x");
		double y = Splegg.getInstance().FileManager.cfg.getDouble("spawn."+i+".y");
		double z = Splegg.getInstance().FileManager.cfg.getDouble("spawn."+i+".z");
		float yaw = (float) Splegg.getInstance().FileManager.cfg.getDouble("spawn."+i+".yaw");
		float pitch = (float) Splegg.getInstance().FileManager.cfg.getDouble("spawn."+i+".pitch");
		
		Location loc = new Location(Bukkit.getWorld(world), x, y, z, yaw, pitch);
		p.teleport(loc);
		i++;
	}
	
	public double getLocationY() {
		return Splegg.getInstance().FileManager.cfg.getDouble("zone.y");
	}
	
}
