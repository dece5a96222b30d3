// Stand-in for a Bukkit server; the README says how to run it.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.EntityResurrectEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;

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

	// The lines the README lists.
	public void run(String line) {
		String[] words = line.trim().split(" +");
		String label = words[0].replace("/", "");
		CommandSender sender = line.startsWith("/") ? player : Bukkit.getConsoleSender();
		PluginCommand command = plugin.getCommand(label);
		if (line.equals("op") || line.equals("deop")) {
			player.op = line.equals("op");
		} else if (words[0].equals("effect")) {
			player.addPotionEffects(List.of(new PotionEffect(words[1], 20 * Integer.parseInt(words[2]), Integer.parseInt(words[3]))));
		} else if (line.equals("totem")) {
			totem();
		} else if (command == null) {
			sender.sendMessage("Unknown command: " + words[0]);
		} else {
			command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
		}
	}

	public void stop() {
		Bukkit.listeners.clear();
	}

	// Deadly damage while holding a totem: the event, the totem's own effects, then the next tick.
	private void totem() {
		EntityResurrectEvent event = new EntityResurrectEvent(player);
		for (Listener listener : Bukkit.listeners) {
			for (Method method : listener.getClass().getMethods()) {
				// ignoreCancelled is never checked, because this event cannot be cancelled here.
				// In Bukkit it can be, and a cancelled resurrection lets the entity die.
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == EntityResurrectEvent.class) {
					try {
						method.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						throw new IllegalStateException(e);
					}
				}
			}
		}
		player.effects.clear();
		player.addPotionEffects(List.of(new PotionEffect("regeneration", 900, 1), new PotionEffect("absorption", 100, 1), new PotionEffect("fire_resistance", 800, 0)));
		// Tasks queued by runTask run here, once, right after the totem's effects, rather than on
		// a real next tick.
		Bukkit.nextTick.forEach(Runnable::run);
		Bukkit.nextTick.clear();
		System.out.println("player's effects: " + player.effects.values());
	}

	static void print(String receiver, String message) {
		System.out.println("[" + receiver + "] " + net.md_5.bungee.api.ChatColor.stripColor(message));
	}

	private static class StandInPlayer implements Player {
		private boolean op;
		private final Map<String, PotionEffect> effects = new LinkedHashMap<>();

		public void sendMessage(String message) {
			print("player", message);
		}

		public boolean hasPermission(String name) {
			return op;
		}

		public Collection<PotionEffect> getActivePotionEffects() {
			return List.copyOf(effects.values());
		}

		public boolean addPotionEffects(Collection<PotionEffect> added) {
			added.forEach(effect -> effects.put(effect.type(), effect));
			return true;
		}
	}

}
