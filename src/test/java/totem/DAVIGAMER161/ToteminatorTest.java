/*
 * Drives the plugin end to end on StandInServer by feeding it command lines and comparing what
 * reaches System.out. Each test starts with config.yml deleted, System.out redirected before the
 * server is built so that output from onEnable is caught, and the player opped. stop then clears
 * the registered listeners and restores the console. Lines that begin with a slash come from the
 * player and the rest from the console, and run returns only the output of its own lines.
 */
package totem.DAVIGAMER161;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.StandInServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// Runs in target/, on the stand-in server, as an admin types at it.
public class ToteminatorTest {
	private static final Path CONFIG = Path.of("plugins/Toteminator/config.yml");
	/**
	 * How a player message starts as printed: the "[player] " tag from StandInServer.print, then
	 * the plugin's tag.
	 */
	private static final String PLAYER = "[player] [Toteminator] ";
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final PrintStream console = System.out;
	private StandInServer server;
	
	@Before
	public void start() throws Exception {
		// Removed so that no test sees another test's edits to the file.
		Files.deleteIfExists(CONFIG);
		System.setOut(new PrintStream(out, true));
		server = new StandInServer();
		server.run("op");
	}
	
	@After
	public void stop() {
		server.stop();
		System.setOut(console);
	}
	
	private String run(String... lines) {
		out.reset();
		for (String line : lines) {
			server.run(line);
		}
		return out.toString();
	}
	
	private void editConfig(String from, String to) throws IOException {
		// Replaces every occurrence as plain text, so if from is absent the file is rewritten
		// unchanged.
		Files.writeString(CONFIG, Files.readString(CONFIG).replace(from, to));
	}
	
	@Test
	public void help() {
		assertTrue(run("/toteminator help").contains("[player] /toteminator totem [enable|disable]"));
	}
	
	@Test
	public void playerReloadShowsTheEditedMessage() throws IOException {
		editConfig("Reloaded.", "Edited.");
		assertEquals(PLAYER + "Edited.\n", run("/toteminator reload"));
	}
	
	@Test
	public void consoleReloadShowsTheEditedMessages() throws IOException {
		run("/toteminator totem");
		editConfig("Version", "Edited");
		assertEquals("[console] [Toteminator] Reload complete.\n" + PLAYER + "Totems keep effects.\n" + PLAYER + "Edited 1.0\n", run("toteminator reload", "/toteminator totem enable", "/toteminator version"));
	}
	
	@Test
	public void version() {
		assertEquals(PLAYER + "Version 1.0\n", run("/toteminator version"));
	}
	
	@Test
	public void author() {
		assertEquals(PLAYER + "By DAVIGAMER161\n", run("/toteminator author"));
	}
	
	@Test
	public void plugin() {
		assertTrue(run("/toteminator plugin").startsWith(PLAYER + "Get it at "));
	}
	
	@Test
	public void totemShowsTheInfoAndEnableOrDisableSaveKeepEffects() throws IOException {
		assertTrue(run("/toteminator totem").startsWith(PLAYER + "/toteminator totem enable|disable: "));
		assertEquals(PLAYER + "Totems clear effects.\n", run("/toteminator totem disable"));
		assertTrue(Files.readString(CONFIG).contains("keep-effects: false"));
		assertEquals(PLAYER + "Totems keep effects.\n", run("/toteminator totem enable"));
		assertTrue(Files.readString(CONFIG).contains("keep-effects: true"));
	}
	
	@Test
	public void errorPaths() {
		String noArgument = PLAYER + "Unknown argument, see /toteminator help.\n";
		assertEquals(noArgument + noArgument, run("/toteminator", "/toteminator foo"));
		assertEquals(PLAYER + "No permission.\n", run("deop", "/toteminator help"));
		String consoleError = "[console] [Toteminator] The console can only reload.\n";
		assertEquals(consoleError + consoleError, run("toteminator", "toteminator help"));
	}
	
	@Test
	public void aTotemKeepsTheEffectsUnlessDisabled() {
		// (?s) lets the dot span lines. The totem clears speed and strength and adds its own three
		// effects, then the listener's queued task adds the saved effects back. The effect map
		// keeps insertion order, so fire_resistance prints before speed and strength.
		assertTrue(run("effect speed 60 1", "effect strength 60 0", "totem").matches("(?s).*fire_resistance.*speed.*strength.*"));
		String disabled = run("/toteminator totem disable", "effect speed 60 1", "totem");
		// With keep-effects false the listener queues nothing, so after the totem's clear only its
		// own effects remain.
		assertTrue(disabled, disabled.contains("fire_resistance") && !disabled.contains("speed"));
	}
	
	@Test
	public void theUpdateCheckerNamesOnlyANewerVersion() throws Exception {
		editConfig("update-checker: false\n  update-url: ''", "update-checker: true\n  update-url: file:latest.txt");
		Files.writeString(Path.of("latest.txt"), "2.0");
		out.reset();
		// Each new server runs onEnable and so the update check. 2.0 differs from the plugin's
		// version and prints one line, while 1.0, the version the version test expects, prints
		// nothing.
		new StandInServer();
		Files.writeString(Path.of("latest.txt"), "1.0");
		new StandInServer();
		assertEquals("[console] [Toteminator] Version 2.0 is out.\n", out.toString());
	}

}
