package totem.DAVIGAMER161;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

import totem.DAVIGAMER161.commands.ComandoPrincipal;
import totem.DAVIGAMER161.config.MainConfigManager;
import totem.DAVIGAMER161.listeners.TotemListener;

public class Toteminator extends JavaPlugin {
	public static String prefix = "&8[&bToteminator&8] ";
	public String version = getDescription().getVersion();
	private MainConfigManager mainConfigManager;
	
	@Override
	public void onEnable() {
		mainConfigManager = new MainConfigManager(this);
		getCommand("toteminator").setExecutor(new ComandoPrincipal(this));
		Bukkit.getPluginManager().registerEvents(new TotemListener(this), this);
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
