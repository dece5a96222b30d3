// Stand-in for the Bukkit server API.
package org.bukkit;

import java.util.*;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	static final List<Listener> listeners = new ArrayList<>();
	static final List<Runnable> nextTick = new ArrayList<>();
	private static final ConsoleCommandSender console = new ConsoleCommandSender() {
		public void sendMessage(String message) {
			StandInServer.print("console", message);
		}

		public boolean hasPermission(String name) {
			return true;
		}
	};

	public static ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public static PluginManager getPluginManager() {
		return (listener, plugin) -> listeners.add(listener);
	}

	public static BukkitScheduler getScheduler() {
		// runTask queues the task and gives null here, unlike Bukkit, which returns a BukkitTask.
		return (plugin, task) -> {
			nextTick.add(task);
			return null;
		};
	}

}
