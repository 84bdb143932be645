/*
 * Runs the plug-in end to end through console lines and checks both what is printed and what is
 * saved in Splegg.yml. Before each test the configuration is deleted and a new server is started,
 * so every test begins with the defaults. A test can call start() again to reload the plug-in from
 * a file it has edited. run() clears the shared buffer first, so its result holds only the output
 * of its own lines, while the output of enabling stays in the buffer until the first run(). Most
 * round tests use ARENA and startRound, which set two spawns over single stone blocks and count
 * through the lobby and the warm-up.
 */
package de.solvivel.splegg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInServer;

/**
 * Each test starts the stand-in server of stubs/ in target/server, loads the plug-in from
 * target/classes by its plugin.yml and types console lines, as the README's start command does.
 */
class SpleggTest {

	/**
	 * The path is relative to the working directory, which the ../classes and ../../src paths
	 * below take to be target/server.
	 */
	private static final Path CFG = Paths.get("plugins/Splegg/Splegg.yml");

	/** Lobby where Alice joins, spawns 1 and 2 on stone, the death zone at y 50, spectators at y 80. */
	private static final String[] ARENA = { "join Alice op", "cmd Alice splegg setlobbyspawn",
			"move Alice 0.5 65 0.5 45.5 12.5", "cmd Alice splegg setspawn 1", "move Alice 5.5 65 0.5", "cmd Alice splegg setspawn 2",
			"move Alice 0 50 0", "cmd Alice splegg setdeathzone", "move Alice 0 80 0", "cmd Alice splegg setspecspawn",
			"setblock 0 64 0 STONE", "setblock 5 64 0 STONE" };

	/**
	 * Every server started in a test writes here. The PrintStream is opened with autoflush and
	 * UTF-8, so the section signs of colour codes survive the round trip in run().
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private StandInServer server;

	@BeforeEach
	void enable() throws Exception {
		// Deleting the file makes the plug-in write every default anew, which the first test then
		// counts.
		Files.deleteIfExists(CFG);
		start();
	}

	private void start() throws Exception {
		// The buffer is reset before loading, so afterwards it holds exactly what enabling
		// printed.
		out.reset();
		server = new StandInServer(new PrintStream(out, true, "UTF-8"));
		server.load(new File("../classes"));
	}

	/** Types the lines at the console and returns what they printed. */
	private String run(String... lines) {
		// Clearing first is what lets tests compare a run's whole output for equality, as with
		// "egg Alice".
		out.reset();
		for (String line : lines) {
			server.console(line);
		}
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	/** Alice and Bob on their spawns, after the lobby countdown and the warm-up. */
	private String startRound(String... more) {
		// The lines in more run after the arena is set but before Bob joins, so extra spawns or
		// players are in place when the countdown hands out spawns.
		run(ARENA);
		run(more);
		// wait 71 covers the 61 lobby seconds (the counter starts at 61, see the join test) plus
		// the 10 warm-up seconds, and only this last run's output is returned.
		return run("join Bob", "wait 71");
	}

	@Test
	void enableWritesEveryDefaultAndPreparesTheWorld() throws Exception {
		// This reads the buffer as start() left it, because no run() has cleared it yet.
		String enabled = new String(out.toByteArray(), StandardCharsets.UTF_8);
		for (String effect : new String[] { "gamerule world doFireTick false", "gamerule world doMobSpawning false",
				"gamerule world mobGriefing false", "time world 1000", "autosave world false" }) {
			assertTrue(enabled.contains(effect), effect);
		}
		YamlConfiguration written = YamlConfiguration.loadConfiguration(CFG.toFile());
		String source = new String(Files.readAllBytes(Paths.get("../../src/main/java/de/solvivel/splegg/FileManager.java")), StandardCharsets.UTF_8);
		// Each addDefault call whose two arguments are string literals is matched in the source,
		// so a default added there is checked without editing this test; a call whose value is not
		// a string literal is neither matched nor counted.
		Matcher defaults = Pattern.compile("addDefault\\(\"([^\"]+)\", \"([^\"]*)\"\\)").matcher(source);
		int count = 0;
		for (; defaults.find(); count++) {
			assertEquals(defaults.group(2), written.getString(defaults.group(1)), defaults.group(1));
		}
		// The count fails the test if a call is added or written in a form the pattern no longer
		// matches.
		assertEquals(33, count);
		assertTrue(run("stop").contains("Stopping server"));
		// Stopping the server is expected to leave the static Splegg.pl null.
		assertNull(Splegg.pl);
	}

	@Test
	void editedValuesAreKeptAndMissingDefaultsFilledIn() throws Exception {
		// Only two keys are written, so the restart must keep both and fill in the rest, such as
		// status.restart.
		Files.write(CFG, "messages:\n  prefix: '[Eigen] '\nlobby:\n  y: 70.0\n".getBytes(StandardCharsets.UTF_8));
		start();
		YamlConfiguration written = YamlConfiguration.loadConfiguration(CFG.toFile());
		assertEquals("[Eigen] ", written.getString("messages.prefix"));
		assertEquals(70.0, written.getDouble("lobby.y"));
		assertEquals("&cRESTART", written.getString("status.restart"));
		// The edited prefix reaching chat shows that messages are read from the file rather than
		// from the defaults.
		assertTrue(run("join Alice op", "cmd Alice start").contains("chat Alice: [Eigen] "));
	}

	@Test
	void spleggStoresThePlayersPosition() {
		// The fractional yaw, pitch and coordinates would show any rounding, and spawn 16 is the
		// top of the accepted range 1-16.
		String chat = run("join Alice op", "move Alice 1.5 70.25 -2.5 90.5 10.25", "cmd Alice splegg setlobbyspawn",
				"cmd Alice splegg setspecspawn", "cmd Alice splegg setdeathzone", "cmd Alice splegg setspawn 16");
		for (String said : new String[] { "§bLobby-Spawn", "§bSpectator-Spawn", "§bY Wert", "Spawn §b16" }) {
			assertTrue(chat.contains(said), said);
		}
		YamlConfiguration saved = YamlConfiguration.loadConfiguration(CFG.toFile());
		for (String prefix : new String[] { "lobby", "spec", "spawn.16" }) {
			assertEquals("world", saved.getString(prefix + ".world"));
			assertEquals(1.5, saved.getDouble(prefix + ".x"));
			assertEquals(70.25, saved.getDouble(prefix + ".y"));
			assertEquals(-2.5, saved.getDouble(prefix + ".z"));
			assertEquals(90.5, saved.getDouble(prefix + ".yaw"));
			assertEquals(10.25, saved.getDouble(prefix + ".pitch"));
		}
		// The death zone stores only its world and y.
		assertEquals("world", saved.getString("zone.world"));
		assertEquals(70.25, saved.getDouble("zone.y"));
	}

	@Test
	void spleggRefusesWithUsagePermissionOrLogLine() {
		String usage = "/splegg <setlobbyspawn|setspawn 1-16|setspecspawn|setdeathzone>";
		run("join Alice op", "join Bob");
		String none = run("cmd Alice splegg");
		assertTrue(none.contains("§cNutze /Splegg <setlobbyspawn><setspawn 1- 16><setspecspawn><setdeathzone>"));
		assertTrue(none.contains("chat Alice: " + usage));
		// Each of these gives nothing but the usage: 0 and 17 lie outside 1-16, abc is not a
		// number, and a bare setspawn has no number.
		for (String wrong : new String[] { "setspawn", "setspawn 0", "setspawn 17", "setspawn abc" }) {
			assertEquals("chat Alice: " + usage + "\n", run("cmd Alice splegg " + wrong), wrong);
		}
		assertTrue(run("cmd Bob splegg setlobbyspawn").contains("chat Bob: §7[§3Splegg§7] §cDu hast keine Permissions"));
		// From the console the plug-in prints its refusal, and then the usage follows because the
		// executor returned false.
		assertEquals("[Splegg] Diesen Command kann nur ein Spieler nutzen!\n" + usage + "\n", run("splegg setlobbyspawn"));
		FileConfiguration cfg = Splegg.pl.FileManager.cfg;
		// The refused calls must not have saved anything.
		assertNull(cfg.getString("lobby.world"));
		assertNull(cfg.getString("spawn.0.world"));
		assertNull(cfg.getString("spawn.17.world"));
	}

	@Test
	void startJumpsTheLobbyCountdownToFive() {
		// wait 1 lets the countdown run before start changes it.
		run("join Alice op", "join Bob", "wait 1");
		assertTrue(run("cmd Alice start").contains("chat Alice: §7[§3Splegg§7] §7Du hast das Spiel gestartet"));
		// start sets the counter to 5, so six more seconds end the lobby and reach WARMUP.
		assertEquals(5, Splegg.pl.StartLobbyCountDownMethod.i);
		assertTrue(run("wait 6").contains("§bDas Spiel beginnt!"));
		assertEquals(Status.WARMUP, Splegg.pl.status);
	}

	@Test
	void startRefusesEachCase() {
		// The refusals come in order: one player only, no permission, a second start, and a start
		// after the lobby.
		assertTrue(run("join Alice op", "cmd Alice start").contains("§7Spiel kann erst ab 2 Spielern gestartet werden"));
		assertTrue(run("join Bob", "cmd Bob start").contains("§cDu hast keine Permissions"));
		assertTrue(run("cmd Alice start", "cmd Alice start").contains("§7Das Spiel wurde bereits gestartet"));
		assertTrue(run("wait 6", "cmd Alice start").contains("§cDu kannst das Spiel nur in der Lobbyphase starten"));
	}

	@Test
	void joiningTheLobbyResetsThePlayerAndTheSecondStartsTheCountdown() {
		run("join Alice op", "move Alice 3 70 3 90.5 -10.5", "cmd Alice splegg setlobbyspawn");
		// The counter holds 61 before a second player joins.
		assertEquals(61, Splegg.pl.StartLobbyCountDownMethod.i);
		String joined = run("join Bob", "wait 1");
		for (String effect : new String[] { "broadcast: §7[§3Splegg§7] §7Der Spieler §9Bob §7hat Splegg betreten!",
				"inventory Bob cleared", "health Bob 20.0", "food Bob 20", "gamemode Bob SURVIVAL",
				"teleport Bob Location{world=world,x=3.0,y=70.0,z=3.0,pitch=-10.5,yaw=90.5}", "Das Spiel startet in §b60 §7Sekunden" }) {
			assertTrue(joined.contains(effect), effect);
		}
	}

	@Test
	void lobbyCountdownSendsEveryPlayerToTheNextSpawn() {
		run(ARENA);
		// wait 61 runs the counter from 61 through each announced second to the start of the game.
		String countdown = run("join Bob", "wait 61");
		for (String second : new String[] { "60 ", "30 ", "10 ", "5 ", "4 ", "3 ", "2 ", "1 " }) {
			assertTrue(countdown.contains("Das Spiel startet in §b" + second), second);
		}
		assertTrue(countdown.contains("§bDas Spiel beginnt!"));
		assertEquals(Status.WARMUP, Splegg.pl.status);
		assertEquals(2, Splegg.pl.ingame.size());
		// Alice, the first to join, gets spawn 1 with the yaw 45.5 and pitch 12.5 she had when it
		// was set; Bob gets spawn 2.
		assertTrue(countdown.contains("teleport Alice Location{world=world,x=0.5,y=65.0,z=0.5,pitch=12.5,yaw=45.5}"));
		assertTrue(countdown.contains("teleport Bob Location{world=world,x=5.5,y=65.0,z=0.5"));
		assertTrue(countdown.contains("sound Alice NOTE_PLING") && countdown.contains("sound Bob NOTE_PLING"));
	}

	@Test
	void warmUpGivesEveryPlayerTheSpade() {
		String warmUp = startRound();
		for (String second : new String[] { "10 ", "5 ", "4 ", "3 ", "2 ", "1 " }) {
			assertTrue(warmUp.contains("Die Runde startet in §b" + second), second);
		}
		assertTrue(warmUp.contains("§bDie Runde beginnt!"));
		assertEquals(Status.INGAME, Splegg.pl.status);
		assertTrue(warmUp.contains("inventory Alice slot 0 ItemStack{IRON_SPADE x 1, §6§lSplegg}"));
		assertTrue(warmUp.contains("inventory Bob slot 0 ItemStack{IRON_SPADE x 1, §6§lSplegg}"));
	}

	@Test
	void loginDuringWarmUpIsRefused() {
		run(ARENA);
		run("join Bob", "wait 61");
		// During WARMUP a new player is kicked with the raw message, and the assertion below shows
		// he never counts as online.
		assertEquals("kick Carl: &cDu kannst diesen Server derzeit nicht betreten\n", run("join Carl"));
		assertEquals(2, Bukkit.getOnlinePlayers().size());
	}

	@Test
	void joiningAfterTheLobbyMakesASpectator() {
		startRound();
		String joined = run("join Carl");
		assertFalse(joined.contains("broadcast"));
		assertTrue(joined.contains("gamemode Carl SPECTATOR"));
		assertTrue(joined.contains("teleport Carl Location{world=world,x=0.0,y=80.0,z=0.0"));
		// Index 2 is Carl, assuming online players come in join order.
		assertTrue(Splegg.pl.spec.contains(Bukkit.getOnlinePlayers().toArray()[2]));
	}

	@Test
	void spadeShootsEggsOnlyInTheRound() {
		run(ARENA);
		run("join Bob");
		// Before the round a click launches nothing.
		assertFalse(run("click Alice").contains("egg"));
		run("wait 71", "join Carl");
		assertEquals("egg Alice\n", run("click Alice"));
		// Carl joined after the round began, so he is a spectator and his click does nothing.
		assertEquals("", run("click Carl"));
	}

	@Test
	void eggBreaksTheBlockItHits() {
		startRound();
		// Pitch 90 looks straight down, so the hit listener's step along the egg's flight lands in
		// the stone at 0 64 0.
		String shot = run("move Alice 0.5 65 0.5 0 90", "click Alice");
		assertEquals("egg Alice\nblock world 0 64 0 AIR\n", shot);
	}

	@Test
	void fallingBelowTheZoneMakesASpectatorOnce() {
		// Carl is given spawn 3, so three players start and Bob's fall leaves two, which is no
		// winner yet.
		startRound("join Carl", "move Carl 5.5 65 0.5", "cmd Carl splegg setspawn 3");
		// y 60 is still above the zone at y 50, so nothing happens.
		assertEquals("", run("move Bob 5.5 60 0.5"));
		String fell = run("move Bob 5.5 40 0.5");
		assertTrue(fell.contains("gamemode Bob SPECTATOR"));
		assertTrue(fell.contains("teleport Bob Location{world=world,x=0.0,y=80.0,z=0.0"));
		assertTrue(fell.contains("broadcast: §7[§3Splegg§7] §7Der Spieler §9Bob §7ist aus dem Spiel"));
		assertEquals(2, Splegg.pl.ingame.size());
		assertEquals(1, Splegg.pl.spec.size());
		// A spectator falling further is not counted out a second time.
		assertEquals("", run("move Bob 5.5 30 0.5"));
		assertEquals(1, Splegg.pl.spec.size());
	}

	@Test
	void lastPlayerStandingWinsAndTheServerRestarts() {
		startRound();
		// With only two players, Bob's fall leaves Alice alone and ends the round.
		String won = run("move Bob 5.5 40 0.5");
		assertFalse(won.contains("Exception"), won);
		assertTrue(won.contains("broadcast: §7§m-------------------------------\nbroadcast: §bDer Spieler §9Alice §bhat Gewonnen\n"
				+ "broadcast: §7§m-------------------------------\n"));
		assertEquals(Status.RESTART, Splegg.pl.status);
		assertTrue(Splegg.pl.ingame.isEmpty() && Splegg.pl.spec.isEmpty());
		assertTrue(won.contains("inventory Alice cleared"));
		String restart = run("wait 20");
		for (String second : new String[] { "15 ", "10 ", "5 ", "4 ", "3 ", "2 ", "1 " }) {
			assertTrue(restart.contains("Der Server Restartet in §e" + second), second);
		}
		// split yields one more piece than there are matches, so this asserts exactly 15 fireworks
		// at Alice's spawn.
		assertEquals(15, restart.split("spawn Firework Location\\{world=world,x=0.5,y=65.0,z=0.5").length - 1);
		assertTrue(restart.endsWith("Stopping server\n"));
		assertNull(Splegg.pl);
	}

	@Test
	void motdFollowsThePhase() {
		assertEquals("motd §aLOBBY\n", run("ping"));
		run(ARENA);
		run("join Bob", "wait 61");
		// The motd reads INGAME during the warm-up as well as during the round.
		assertEquals("motd §7INGAME\n", run("ping"));
		run("wait 10");
		assertEquals("motd §7INGAME\n", run("ping"));
		run("move Bob 5.5 40 0.5");
		assertEquals("motd §cRESTART\n", run("ping"));
	}

	@Test
	void arenaStaysAsBuilt() {
		run("join Alice op");
		// Each protected action is cancelled once, in the order it was typed.
		assertEquals("break cancelled\nplace cancelled\nspawnmob cancelled\nhurt cancelled\nhunger cancelled\n"
				+ "achievement cancelled\ndrop cancelled\nweather cancelled\n", run("break Alice 0 64 0",
				"place Alice 0 65 0 STONE", "spawnmob 0 65 0", "hurt Alice", "hunger Alice", "achievement Alice", "drop Alice", "weather"));
		// Quitting prints nothing.
		assertEquals("", run("quit Alice"));
	}

	@Test
	void countdownsScheduleOnlyOnce() {
		// Bob leaves and rejoins and Carl joins while the counter runs, and the total of 49 shows
		// that no second counting task lowered it further.
		run("join Alice op", "join Bob", "wait 10", "quit Bob", "join Bob", "join Carl", "wait 1");
		assertEquals(49, Splegg.pl.StartLobbyCountDownMethod.i);
		run("quit Alice", "quit Bob", "quit Carl");
		// When everyone leaves, the countdown stops with a warning and the counter goes back to
		// 61.
		assertTrue(run("wait 50").contains("§cEs sind zu wenig Spieler Online"));
		assertEquals(61, Splegg.pl.StartLobbyCountDownMethod.i);
		Splegg.pl.StartWarmUpCountDownMethod.start();
		Splegg.pl.StartWarmUpCountDownMethod.start();
		Splegg.pl.StartRestartDownMethod.start();
		Splegg.pl.StartRestartDownMethod.start();
		String once = run("wait 1");
		// Just two lines after each start was called twice means each countdown printed once, so
		// the second call to start scheduled nothing.
		assertEquals(2, once.split("\n").length, once);
	}
}
