/*
 * Starts the plugin. onEnable builds the config manager first, because the update check uses it.
 * It then hands the toteminator command to ComandoPrincipal, registers TotemListener and, when the
 * manager allows it, runs updateChecker. updateChecker prints the manager's message to the console
 * if the remote version differs from this one.
 */
package totem.DAVIGAMER161;

import java.net.URL;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

import totem.DAVIGAMER161.commands.ComandoPrincipal;
import totem.DAVIGAMER161.config.MainConfigManager;
import totem.DAVIGAMER161.listeners.TotemListener;
import totem.DAVIGAMER161.utils.MessageUtils;

public class Toteminator extends JavaPlugin {
	public static String prefix = "&8[&bToteminator&8] ";
	public String version = getDescription().getVersion();
	private MainConfigManager mainConfigManager;
	
	@Override
	public void onEnable() {
		mainConfigManager = new MainConfigManager(this);
		getCommand("toteminator").setExecutor(new ComandoPrincipal(this));
		Bukkit.getPluginManager().registerEvents(new TotemListener(this), this);
		if (mainConfigManager.isEnableUpdateCheckerFuncion()) {
			updateChecker();
		}
	}
	
	// The newest version is the first line at config.update-url.
	public void updateChecker() {
		try (Scanner scanner = new Scanner(new URL(getConfig().getString("config.update-url")).openStream())) {
			String latestversion = scanner.nextLine();
			String mensaje = mainConfigManager.getUpdateCheckerMessage();
			// The line is compared as exact text, so any version other than this one is reported.
			// A null message from the manager turns the notice off.
			if (!latestversion.equals(version) && mensaje != null) {
				mensaje = mensaje.replaceAll("%plugin%", prefix).replaceAll("%version%", latestversion);
				Bukkit.getConsoleSender().sendMessage(MessageUtils.getColoredMessage(mensaje));
			}
		} catch (Exception e) {
			// Reached on a missing or malformed URL, a network error, or an empty reply, where
			// nextLine throws.
			Bukkit.getConsoleSender().sendMessage(MessageUtils.getColoredMessage(prefix + "&cUpdate check failed: " + e));
		}
	}
	
	// Rereads the cached messages too.
	@Override
	public void reloadConfig() {
		super.reloadConfig();
		mainConfigManager.reloadConfig();
	}
	
	public MainConfigManager getMainConfigManager() {
		return mainConfigManager;
	}

}
