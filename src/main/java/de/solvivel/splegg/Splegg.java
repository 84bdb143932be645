/*
 * Main plugin class. On enable it stores itself in a static field, sets the phase to LOBBY, loads
 * the config, builds and registers all event listeners, prepares the loaded worlds and binds two
 * commands. Other classes reach shared state through getInstance: the current Status, the spec and
 * ingame player lists, the FileManager and the helper objects held in the fields. The order of
 * steps in onEnable matters, because the listeners read getInstance and the config in their field
 * initializers.
 */
package de.solvivel.splegg;

import de.solvivel.splegg.listener.BlockBreakListener;
import de.solvivel.splegg.listener.BlockPlaceListener;
import de.solvivel.splegg.listener.CreatureSpawnListener;
import de.solvivel.splegg.listener.EntityDamageListener;
import de.solvivel.splegg.listener.FoodLevelChangeListener;
import de.solvivel.splegg.listener.PlayerAchievementAwardedListener;
import de.solvivel.splegg.listener.PlayerDropItemListener;
import de.solvivel.splegg.listener.PlayerInteractListener;
import de.solvivel.splegg.listener.PlayerJoinListener;
import de.solvivel.splegg.listener.PlayerLoginListener;
import de.solvivel.splegg.listener.PlayerMoveListener;
import de.solvivel.splegg.listener.PlayerQuitListener;
import de.solvivel.splegg.listener.ProjectileHitListener;
import de.solvivel.splegg.listener.ServerListPingListener;
import de.solvivel.splegg.listener.WeatherChangeListener;
import de.solvivel.splegg.manager.CommandManager;
import de.solvivel.splegg.manager.StartCommand;
import de.solvivel.splegg.methods.GetLocationMethod;
import de.solvivel.splegg.methods.ItemCreatorMethod;
import de.solvivel.splegg.methods.PlayerWinMethod;
import de.solvivel.splegg.methods.ResetPlayerMethod;
import de.solvivel.splegg.methods.StartLobbyCountDownMethod;
import de.solvivel.splegg.methods.StartRestartDownMethod;
import de.solvivel.splegg.methods.StartWarmUpCountDownMethod;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Splegg extends JavaPlugin {

	/**
	 * Set in onEnable and cleared in onDisable; getInstance returns null outside that span.
	 */
	public static Splegg pl;
	/**
	 * A HashSet, so the order in which listeners are registered is not fixed.
	 */
	public Set<Listener> listener = new HashSet<>();
	public Logger l = getLogger();
	
	/**
	 * Current phase of the round. Listeners branch on it; for example, logins are refused in
	 * WARMUP.
	 */
	public Status status;
	
	/**
	 * Players counted as spectators; the move listener ignores anyone in this list.
	 */
	public List<Player> spec = new ArrayList<>();
	/**
	 * Players still in the round; when the move listener finds exactly one left, that player is
	 * declared the winner.
	 */
	public List<Player> ingame = new ArrayList<>();

	public FileManager FileManager = new FileManager();
	public GetLocationMethod GetLocationMethod = new GetLocationMethod();
	public ResetPlayerMethod ResetPlayerMethod = new ResetPlayerMethod();	
	public StartLobbyCountDownMethod StartLobbyCountDownMethod = new StartLobbyCountDownMethod();
	public StartRestartDownMethod StartRestartDownMethod = new StartRestartDownMethod();
	public StartWarmUpCountDownMethod StartWarmUpCountDownMethod = new StartWarmUpCountDownMethod();
	public ItemCreatorMethod ItemCreatorMethod = new ItemCreatorMethod();
	public PlayerWinMethod PlayerWinMethod = new PlayerWinMethod();
	
	public void onEnable(){
		// Must come first, because the listener constructors below call getInstance.
		pl = this;
		status = Status.LOBBY;
		// Must run before the listeners are created: several copy strings from cfg when
		// constructed and would otherwise read a null cfg.
		FileManager.createFile();
		listener.add(new BlockBreakListener());
		listener.add(new BlockPlaceListener());
		listener.add(new CreatureSpawnListener());
		listener.add(new EntityDamageListener());
		listener.add(new FoodLevelChangeListener());
		listener.add(new PlayerAchievementAwardedListener());
		listener.add(new PlayerDropItemListener());
		listener.add(new PlayerInteractListener());
		listener.add(new PlayerJoinListener());
		listener.add(new PlayerMoveListener());
		listener.add(new PlayerQuitListener());
		listener.add(new ProjectileHitListener());
		listener.add(new WeatherChangeListener());
		listener.add(new PlayerLoginListener());
		listener.add(new ServerListPingListener());
		
		loadWorlds();
		registerListener();
		registerCommands();
		
	}
	
	public void onDisable(){
		pl = null;
	}
	
	private void loadWorlds(){
		// Only worlds already loaded when the plugin enables are changed.
		for(World w : Bukkit.getWorlds()){
			w.setGameRuleValue("doFireTick", "false");
			w.setGameRuleValue("doMobSpawning", "false");
			w.setGameRuleValue("mobGriefing", "false");
			w.setTime(1000);
			// With autosave off, block changes during a round are not written by automatic saves.
			w.setAutoSave(false);
		}
	}
	
	private void registerListener(){
		for(Listener l : listener){
			getServer().getPluginManager().registerEvents(l, this);
		}
	}
	
	private void registerCommands(){
		// getCommand finds only commands declared in the plugin's descriptor.
		getCommand("splegg").setExecutor(new CommandManager());
		getCommand("start").setExecutor(new StartCommand());

	}
	
	public static Splegg getInstance(){
		return pl;
	}
}
