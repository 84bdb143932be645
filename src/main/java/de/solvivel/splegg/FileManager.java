/*
 * Loads the plugin's YAML settings file, fills in default chat messages and server-list status
 * texts, and writes the file back to disk. createFile must run before anything reads cfg. It loads
 * the file, turns on copying of defaults and calls addDefault, which registers each default and
 * then saves. addDefault does not overwrite values already in the file, so an owner's edits
 * survive restarts and only missing keys are added.
 */
package de.solvivel.splegg;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileManager {

	 /**
	  * Public so listeners can read message strings from it; it stays null until createFile has
	  * run.
	  */
	 public FileConfiguration cfg;
	   private File f;	
	    
	    
	    public void createFile(){
	    	// A relative path, resolved against the server's working directory; a missing file
	    	// gives an empty configuration, not an error.
	    	f = new File("plugins/Splegg", "Splegg.yml");
	    	cfg = YamlConfiguration.loadConfiguration(f);
	    	// With this on, the defaults registered in addDefault are written into the file on
	    	// save, so a fresh install gets every key.
	    	cfg.options().copyDefaults(true);
	    	addDefault();
	    }
	    
	    public void saveFile(){		
	    	try {
	    		cfg.save(f);
	    	} catch (IOException e) {
	    		e.printStackTrace();
	    	}
	    }
	    
	    /**
	     * Texts use & as the colour marker; callers translate it with ChatColor before sending.
	     */
	    public void addDefault(){
		    cfg.addDefault("messages.prefix", "&7[&3Splegg&7] ");
		    cfg.addDefault("messages.noperms", "&cDu hast keine Permissions");
		    // The listeners replace %PLAYER% with the player's name, as in this key and death1.
		    cfg.addDefault("messages.join", "&7Der Spieler &9%PLAYER% &7hat Splegg betreten!");
		    cfg.addDefault("messages.login", "&cDu kannst diesen Server derzeit nicht betreten");
		    cfg.addDefault("messages.death1", "&7Der Spieler &9%PLAYER% &7ist aus dem Spiel");
		    cfg.addDefault("messages.start", "&7Du hast das Spiel gestartet");
		    
		    // One key per announced second, named by the seconds left: lobbycountdown10 is the
		    // text for ten seconds remaining.
		    cfg.addDefault("messages.lobbycountdown60", "&7Das Spiel startet in &b60 &7Sekunden");
		    cfg.addDefault("messages.lobbycountdown30", "&7Das Spiel startet in &b30 &7Sekunden");
		    cfg.addDefault("messages.lobbycountdown10", "&7Das Spiel startet in &b10 &7Sekunden");
		    cfg.addDefault("messages.lobbycountdown5", "&7Das Spiel startet in &b5 &7Sekunden");
		    cfg.addDefault("messages.lobbycountdown4", "&7Das Spiel startet in &b4 &7Sekunden");
		    cfg.addDefault("messages.lobbycountdown3", "&7Das Spiel startet in &b3 &7Sekunden");
		    cfg.addDefault("messages.lobbycountdown2", "&7Das Spiel startet in &b2 &7Sekunden");
		    cfg.addDefault("messages.lobbycountdown1", "&7Das Spiel startet in &b1 &7Sekunde");
		    

		    cfg.addDefault("messages.warmupcountdown10", "&7Die Runde startet in &b10 &7Sekunden");
		    cfg.addDefault("messages.warmupcountdown5", "&7Die Runde startet in &b5 &7Sekunden");
		    cfg.addDefault("messages.warmupcountdown4", "&7Die Runde startet in &b4 &7Sekunden");
		    cfg.addDefault("messages.warmupcountdown3", "&7Die Runde startet in &b3 &7Sekunden");
		    cfg.addDefault("messages.warmupcountdown2", "&7Die Runde startet in &b2 &7Sekunden");
		    cfg.addDefault("messages.warmupcountdown1", "&7Die Runde startet in &b1 &7Sekunde");
		    
		    
		    cfg.addDefault("messages.restartcountdown15", "&cDer Server Restartet in &e15 &cSekunden");
		    cfg.addDefault("messages.restartcountdown10", "&cDer Server Restartet in &e10 &cSekunden");
		    cfg.addDefault("messages.restartcountdown5", "&cDer Server Restartet in &e5 &cSekunden");
		    cfg.addDefault("messages.restartcountdown4", "&cDer Server Restartet in &e4 &cSekunden");
		    cfg.addDefault("messages.restartcountdown3", "&cDer Server Restartet in &e3 &cSekunden");
		    cfg.addDefault("messages.restartcountdown2", "&cDer Server Restartet in &e2 &cSekunden");
		    cfg.addDefault("messages.restartcountdown1", "&cDer Server Restartet in &e1 &cSekunde");
		    
		   
		    cfg.addDefault("messages.win1", "&7&m-------------------------------");
		    cfg.addDefault("messages.win2", "&bDer Spieler &9%PLAYER% &bhat Gewonnen");
		    cfg.addDefault("messages.win3", "&7&m-------------------------------");
		   
		    
		    // Used as the server-list message of the day for the matching Status.
		    cfg.addDefault("status.lobby", "&aLOBBY");
		    cfg.addDefault("status.ingame", "&7INGAME");
		    cfg.addDefault("status.restart", "&cRESTART");
			
		    // This save is what writes the defaults into the file.
		    saveFile();
	    }
}
