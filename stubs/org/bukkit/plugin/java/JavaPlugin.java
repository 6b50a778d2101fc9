// Bukkit stand-in
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	private final Map<String, Command> commands = new HashMap<>();
	private final Config config = new Yaml().loadAs(getClass().getResourceAsStream("/config.yml"), Config.class);

	public Command getCommand(String name) {
		// Creates any name on demand; Bukkit returns null for commands not in plugin.yml.
		return commands.computeIfAbsent(name, Command::new);
	}

	public Config getConfig() {
		return config;
	}

	public static class Config extends HashMap<String, Object> {
		public String getString(String key) {
			return (String) get(key);
		}

		public boolean getBoolean(String key) {
			return Boolean.TRUE.equals(get(key));
		}
	}
}
