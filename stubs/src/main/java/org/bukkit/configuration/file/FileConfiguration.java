// Stand-in for the Bukkit server API, handed on to BungeeCord's config.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.List;

import net.md_5.bungee.config.*;

public abstract class FileConfiguration {
	static final ConfigurationProvider YAML = ConfigurationProvider.getProvider(net.md_5.bungee.config.YamlConfiguration.class);
	Configuration values = new Configuration();

	public String getString(String path) {
		// Unlike Bukkit, this stub never falls back to configuration defaults, so a missing path
		// gives null.
		return values.getString(path, null);
	}

	public boolean getBoolean(String path) {
		return values.getBoolean(path);
	}

	public List<String> getStringList(String path) {
		return values.getStringList(path);
	}

	public void set(String path, Object value) {
		values.set(path, value);
	}

	public void save(File file) throws IOException {
		YAML.save(values, file);
	}

}
