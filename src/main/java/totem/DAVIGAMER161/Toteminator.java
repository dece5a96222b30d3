package totem.DAVIGAMER161;

import org.bukkit.plugin.java.JavaPlugin;

import totem.DAVIGAMER161.commands.ComandoPrincipal;
import totem.DAVIGAMER161.config.MainConfigManager;

public class Toteminator extends JavaPlugin {
	public static String prefix = "&8[&bToteminator&8] ";
	public String version = getDescription().getVersion();
	private MainConfigManager mainConfigManager;
	
	@Override
	public void onEnable() {
		mainConfigManager = new MainConfigManager(this);
		getCommand("toteminator").setExecutor(new ComandoPrincipal(this));
	}
	
	/**
	 * Rereads config.yml, and the cached messages with it, so that what is shown next is what is now in the file.
	 */
	@Override
	public void reloadConfig() {
		super.reloadConfig();
		mainConfigManager.reloadConfig();
	}
	
	public MainConfigManager getMainConfigManager() {
		return mainConfigManager;
	}

}
