// Stand-in for a Bukkit server: enables the plug-in that plugin.yml names and runs the lines typed at it.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer {
	private final JavaPlugin plugin;
	private final StandInPlayer player = new StandInPlayer();

	public StandInServer() throws ReflectiveOperationException {
		PluginDescriptionFile description = new PluginDescriptionFile(StandInServer.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer();
		new BufferedReader(new InputStreamReader(System.in)).lines().forEach(server::run);
		server.stop();
	}

	/** "op" and "deop" set the player's op, "/command" is typed by the player, anything else at the console. */
	public void run(String line) {
		if (line.equals("op") || line.equals("deop")) {
			player.op = line.equals("op");
		} else if (line.startsWith("/")) {
			command(player, line.substring(1));
		} else {
			command(Bukkit.getConsoleSender(), line);
		}
	}

	public void stop() {
		plugin.onDisable();
	}

	private void command(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		PluginCommand command = plugin.getCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command: " + words[0]);
		} else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	static void print(String receiver, String message) {
		System.out.println("[" + receiver + "] " + net.md_5.bungee.api.ChatColor.stripColor(message));
	}

	/** Has every permission when op, none otherwise. */
	private static class StandInPlayer implements Player {
		private boolean op;

		public void sendMessage(String message) {
			print("player", message);
		}

		public boolean hasPermission(String name) {
			return op;
		}
	}

}
