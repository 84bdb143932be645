// Part of the Bukkit 1.8.8 stand-in (stubs/): a server with one world that loads the jars in plugins/ and takes console lines.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.PlayerAchievementAwardedEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/**
 * One object serves as both the Server and its PluginManager, with a single world named world;
 * players join, move and act only through console lines, not over a network.
 */
public class StandInServer implements Server, PluginManager {
	private final PrintStream out;
	private final StandInWorld world = new StandInWorld(this, "world");
	private final List<StandInPlayer> players = new ArrayList<>();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final List<Consumer<Event>> handlers = new ArrayList<>();
	private final StandInScheduler scheduler = new StandInScheduler();
	private final CommandSender console = new CommandSender() {
		@Override
		public void sendMessage(String message) {
			print(message);
		}

		@Override
		public String getName() {
			return "CONSOLE";
		}

		@Override
		public boolean hasPermission(String name) {
			return true;
		}
	};
	private boolean running = true;

	/**
	 * Every line the server and the plug-in's loggers print goes to out.
	 */
	public StandInServer(PrintStream out) {
		this.out = out;
		Bukkit.setServer(this);
		Logger root = Logger.getLogger("");
		for (Handler handler : root.getHandlers()) {
			root.removeHandler(handler);
		}
		root.addHandler(new Handler() {
			@Override
			public void publish(LogRecord record) {
				// Prints the raw message text: log parameters are not filled in, and the level and
				// any thrown exception are dropped.
				print("[" + record.getLoggerName() + "] " + record.getMessage());
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		});
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(System.out);
		File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
		for (File jar : jars != null ? jars : new File[0]) {
			server.load(jar);
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while (server.running && (line = in.readLine()) != null) {
			server.console(line);
		}
		server.shutdown();
	}

	/**
	 * Loads a plug-in jar (or classes folder) by its plugin.yml: its commands, its main class, onEnable.
	 */
	@SuppressWarnings("unchecked")
	public void load(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		Map<String, Map<String, String>> pluginCommands = (Map<String, Map<String, String>>) description.get("commands");
		for (Map.Entry<String, Map<String, String>> command : pluginCommands.entrySet()) {
			commands.put(command.getKey(), new PluginCommand(command.getValue().get("usage")));
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugins.add(plugin);
		plugin.onEnable();
	}

	/**
	 * Runs one console line; what goes wrong is printed and the server goes on.
	 */
	public void console(String line) {
		String[] a = line.trim().split("\\s+");
		try {
			switch (a[0]) {
			case "":
				break;
			case "join":
				join(a[1], a.length > 2 && a[2].equals("op"));
				break;
			case "quit":
				StandInPlayer quitting = player(a[1]);
				String quitMessage = fire(new PlayerQuitEvent(quitting, "\u00A7e" + a[1] + " left the game")).getQuitMessage();
				players.remove(quitting);
				if (quitMessage != null) {
					broadcastMessage(quitMessage);
				}
				break;
			case "cmd":
				dispatch(player(a[1]), line.trim().split("\\s+", 3)[2]);
				break;
			case "move":
				StandInPlayer moving = player(a[1]);
				Location from = moving.getLocation();
				moving.location = new Location(world, Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]),
						a.length > 6 ? Float.parseFloat(a[5]) : from.getYaw(), a.length > 6 ? Float.parseFloat(a[6]) : from.getPitch());
				if (fire(new PlayerMoveEvent(moving)).isCancelled()) {
					moving.location = from;
				}
				break;
			case "click":
				StandInPlayer clicking = player(a[1]);
				fire(new PlayerInteractEvent(clicking, Action.RIGHT_CLICK_AIR, clicking.getInventory().getItem(0)));
				break;
			case "setblock":
				world.getBlockAt(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])).setType(Material.valueOf(a[4]));
				break;
			case "break":
				protect(a[0], new BlockBreakEvent());
				break;
			case "place":
				protect(a[0], new BlockPlaceEvent());
				break;
			case "drop":
				protect(a[0], new PlayerDropItemEvent(player(a[1])));
				break;
			case "hurt":
				protect(a[0], new EntityDamageEvent());
				break;
			case "hunger":
				protect(a[0], new FoodLevelChangeEvent());
				break;
			case "achievement":
				protect(a[0], new PlayerAchievementAwardedEvent(player(a[1])));
				break;
			case "spawnmob":
				protect(a[0], new CreatureSpawnEvent());
				break;
			case "weather":
				protect(a[0], new WeatherChangeEvent());
				break;
			case "ping":
				print("motd " + fire(new ServerListPingEvent("A Minecraft Server")).getMotd());
				break;
			case "wait":
				for (long ticks = Math.round(Double.parseDouble(a[1]) * 20); ticks > 0 && running; ticks--) {
					scheduler.tick();
				}
				break;
			case "stop":
				Bukkit.shutdown();
				break;
			default:
				dispatch(console, line.trim());
			}
		} catch (RuntimeException e) {
			e.printStackTrace(out);
		}
	}

	/**
	 * A login the listeners disallow is kicked; otherwise the player is online when PlayerJoinEvent fires.
	 */
	private void join(String name, boolean op) {
		// Every player starts at 0, 64, 0 in the one world, where Bukkit uses the saved position
		// or the world spawn.
		StandInPlayer player = new StandInPlayer(this, name, op, new Location(world, 0, 64, 0, 0, 0));
		PlayerLoginEvent login = fire(new PlayerLoginEvent(player));
		if (login.getResult() != PlayerLoginEvent.Result.ALLOWED) {
			print("kick " + name + ": " + login.getKickMessage());
			return;
		}
		players.add(player);
		String joinMessage = fire(new PlayerJoinEvent(player, "\u00A7e" + name + " joined the game")).getJoinMessage();
		if (joinMessage != null) {
			broadcastMessage(joinMessage);
		}
	}

	private StandInPlayer player(String name) {
		for (StandInPlayer player : players) {
			if (player.getName().equals(name)) {
				return player;
			}
		}
		throw new IllegalArgumentException("No player online: " + name);
	}

	private void dispatch(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command: " + words[0]);
		} else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	private void protect(String what, Event event) {
		fire(event);
		boolean refused = ((Cancellable) event).isCancelled() || event instanceof BlockPlaceEvent && !((BlockPlaceEvent) event).canBuild();
		print(what + (refused ? " cancelled" : " allowed"));
	}

	/**
	 * Calls each handler whose parameter type fits; an exception in one is printed and the others still run.
	 */
	<T extends Event> T fire(T event) {
		for (Consumer<Event> handler : handlers) {
			handler.accept(event);
		}
		return event;
	}

	/**
	 * Ignores the plugin argument and the annotation's priority and ignoreCancelled, unlike
	 * Bukkit: handlers run in registration order and also see events already cancelled.
	 */
	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		// Only public methods, inherited ones included, are found, so a non-public handler is
		// never registered, where Bukkit also takes the listener class's own private ones.
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
				handlers.add(event -> {
					if (method.getParameterTypes()[0].isInstance(event)) {
						try {
							method.invoke(listener, event);
						} catch (InvocationTargetException e) {
							e.getCause().printStackTrace(out);
						} catch (IllegalAccessException e) {
							throw new IllegalStateException(e);
						}
					}
				});
			}
		}
	}

	void print(String line) {
		out.println(line);
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	@Override
	public List<World> getWorlds() {
		return Collections.singletonList(world);
	}

	@Override
	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	@Override
	public Collection<? extends Player> getOnlinePlayers() {
		return Collections.unmodifiableList(players);
	}

	@Override
	public int broadcastMessage(String message) {
		// Prints the message once rather than sending it to each player, and the count is every
		// online player with no permission check.
		print("broadcast: " + message);
		return players.size();
	}

	@Override
	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	/**
	 * Disables the plug-ins and cancels their tasks; the console ends after the line it is running.
	 */
	@Override
	public void shutdown() {
		if (running) {
			running = false;
			for (JavaPlugin plugin : plugins) {
				plugin.onDisable();
			}
			scheduler.cancelAllTasks();
			print("Stopping server");
		}
	}
}
