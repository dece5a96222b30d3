// Stand-in for the Bukkit server API.
package org.bukkit.configuration.file;

import java.io.*;

public class YamlConfiguration extends FileConfiguration {

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			config.values = YAML.load(file);
		} catch (IOException e) {
			// A missing file is reported here, while Bukkit ignores it silently.
			System.out.println("Cannot load " + file + ": " + e);
		}
		return config;
	}

}
