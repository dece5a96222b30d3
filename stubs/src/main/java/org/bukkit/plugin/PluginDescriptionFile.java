// Stand-in for the Bukkit server API: what plugin.yml says.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.*;

import net.md_5.bungee.config.*;

public class PluginDescriptionFile {
	private final Configuration yaml;

	public PluginDescriptionFile(InputStream stream) {
		yaml = ConfigurationProvider.getProvider(YamlConfiguration.class).load(stream);
	}

	public String getName() {
		return yaml.getString("name");
	}

	public String getVersion() {
		return String.valueOf(yaml.get("version"));
	}

	public String getMain() {
		return yaml.getString("main");
	}

	public List<String> getAuthors() {
		// Reads only author and throws when it is missing, whereas Bukkit also merges authors.
		return List.of(yaml.getString("author"));
	}

	public Collection<String> getCommands() {
		return yaml.getSection("commands").getKeys();
	}

}
