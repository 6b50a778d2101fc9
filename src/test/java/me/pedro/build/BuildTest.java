/*
 * Drives Build through the stub server: the static block enables the plugin once, run dispatches
 * the build command, and cancelled reports how many of three block and drop events end cancelled.
 */
package me.pedro.build;

import static org.junit.Assert.*;

import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.junit.Test;

public class BuildTest {
	static {
		new Main().onEnable();
	}

	boolean run(CommandSender sender, String... args) {
		Command cmd = Main.getPlugin().getCommand("build");
		return cmd.executor.onCommand(sender, cmd, "build", args);
	}

	/**
	 * Result ranges 0 to 3; before presets each event's cancelled flag before dispatch.
	 */
	int cancelled(Player p, boolean before) throws Exception {
		int n = 0;
		for (Event e : new Event[] { new BlockBreakEvent(), new BlockPlaceEvent(), new PlayerDropItemEvent() }) {
			e.player = p;
			e.cancelled = before;
			n += Bukkit.getPluginManager().callEvent(e) ? 1 : 0;
		}
		return n;
	}

	@Test
	public void onlyBuildModeCanBuild() throws Exception {
		Player p = new Player();
		p.op = true;
		for (String[] onOff : new String[][] { { "on", "off" }, { "ativar", "desativar" } }) {
			// Turning build mode on twice must still succeed.
			assertTrue(run(p, onOff[0]) && run(p, onOff[0]));
			assertEquals(0, cancelled(p, false));
			assertTrue(run(p, onOff[1]));
			assertEquals(3, cancelled(p, false));
		}
		// With this config flag false, a player outside build mode is no longer blocked.
		Main.getPlugin().getConfig().put("Deixar a construcao desativada", false);
		assertEquals(0, cancelled(p, false));
		assertEquals(3, cancelled(p, true));
	}

	@Test
	public void commandErrors() {
		assertTrue(run(new CommandSender(), "on"));
		Player p = new Player();
		assertTrue(run(p, "on"));
		// A non-op's command is handled but adds no build mode.
		assertFalse(Build.build.contains(p));
		p.op = true;
		assertTrue(run(p));
		assertFalse(run(p, "x"));
	}
}
