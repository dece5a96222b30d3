// Stand-in for the Bukkit server API.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;

public final class Bukkit {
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

}
