/*
 * Holds one YAML file in the plugin's data folder. registerConfig copies the bundled resource of
 * that path out of the jar on first use and loads it. It must be called first, since before it
 * getConfig gives null and reloadConfig has no file to read.
 */
package totem.DAVIGAMER161.config;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

import totem.DAVIGAMER161.Toteminator;

public class CustomConfig {
	private String path;
	private Toteminator plugin;
	private File file;
	private FileConfiguration fileConfiguration;
	
	public CustomConfig(String fileName, String folderName, Toteminator plugin) {
		this.path = folderName != null ? folderName + "/" + fileName : fileName;
		this.plugin = plugin;
	}
	
	public void registerConfig() {
		file = new File(plugin.getDataFolder(), path);
		if (!file.exists()) {
			plugin.saveResource(path, false);
		}
		reloadConfig();
	}
	
	public FileConfiguration getConfig() {
		return fileConfiguration;
	}
	
	public void reloadConfig() {
		fileConfiguration = YamlConfiguration.loadConfiguration(file);
	}

}
