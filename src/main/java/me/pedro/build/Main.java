/*
 * On enable, saves the instance for getPlugin and makes one Build both the build command executor
 * and event listener.
 */
package me.pedro.build;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	private static Main plugin;

	public static Main getPlugin() {
		return plugin;
	}

	public void onEnable() {
		plugin = this;
		Build build = new Build();
		getCommand("build").setExecutor(build);
		Bukkit.getPluginManager().registerEvents(build, this);
	}
}
