/*
 * Caches values from the plugin's config.yml in fields. The constructor registers the file through
 * CustomConfig and reads it once, and reloadConfig re-reads the file before refreshing the fields.
 * Getters return the cached values, so edits to the file are only seen after reloadConfig. Most
 * fields are message templates from the messages section.
 */
package totem.DAVIGAMER161.config;

import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;

import totem.DAVIGAMER161.Toteminator;

public class MainConfigManager {
	private CustomConfig configFile;
	private Toteminator plugin;
	/**
	 * Public and also returned by isEnableUpdateCheckerFuncion; every loadConfig overwrites it.
	 */
	public boolean EnableUpdateCheckerFuncion;
	private String UpdateCheckerMessage, ReloadMessage, VersionMessage, NoPermMessage, AuthorMessage, ToteminatorTotemMessage, TotemEnableMessage, TotemDisableMessage, NoArgumentMessage, ConsoleErrorMessage, PluginLinkMessage;
	private List<String> HelpMessage;
	
	public MainConfigManager(Toteminator plugin) {
		this.plugin = plugin;
		this.configFile = new CustomConfig("config.yml", null, plugin);
		this.configFile.registerConfig();
		loadConfig();
	}
	
	public void loadConfig() {
		// A missing key gives null from getString, an empty list from getStringList and false from
		// getBoolean unless defaults supply a value. The command code skips sending any null
		// message.
		FileConfiguration config = configFile.getConfig();
		
		EnableUpdateCheckerFuncion = config.getBoolean("config.update-checker");
		UpdateCheckerMessage = config.getString("config.update-message");
		
		HelpMessage = config.getStringList("messages.help");
		ReloadMessage = config.getString("messages.reload");
		VersionMessage = config.getString("messages.version");
		AuthorMessage = config.getString("messages.author");
		ToteminatorTotemMessage = config.getString("messages.toteminator-totem");
		TotemEnableMessage = config.getString("messages.totem-enable");
		TotemDisableMessage = config.getString("messages.totem-disable");
		
		NoPermMessage = config.getString("messages.no-perm");
		NoArgumentMessage = config.getString("messages.command-no-argument");
		ConsoleErrorMessage = config.getString("messages.console-error");
		PluginLinkMessage = config.getString("messages.plugin-link");
	}
	
	public void reloadConfig() {
		// The file is reloaded first; otherwise loadConfig would copy the old in-memory values
		// again.
		this.configFile.reloadConfig();
		loadConfig();
	}
	
	public boolean isEnableUpdateCheckerFuncion() {
		return EnableUpdateCheckerFuncion;
	}
	
	public String getUpdateCheckerMessage() {
		return UpdateCheckerMessage;
	}
	
	public List<String> getHelpMessage() {
		return HelpMessage;
	}
	
	public String getReloadMessage() {
		return ReloadMessage;
	}
	
	public String getVersionMessage() {
		return VersionMessage;
	}
	
	public String getAuthorMessage() {
		return AuthorMessage;
	}
	
	public String getToteminatorTotemMessage() {
		return ToteminatorTotemMessage;
	}
	
	public String getTotemEnableMessage() {
		return TotemEnableMessage;
	}
	
	public String getTotemDisableMessage() {
		return TotemDisableMessage;
	}
	
	public String getNoPermMessage() {
		return NoPermMessage;
	}
	
	public String getNoArgumentMessage() {
		return NoArgumentMessage;
	}
	
	public String getConsoleErrorMessage() {
		return ConsoleErrorMessage;
	}
	
	public String getPluginLinkMessage() {
		return PluginLinkMessage;
	}

}
