/*
 * Toggles a per-player build mode through the build command and uses it to decide whether block
 * breaking, block placing and item dropping go ahead. The command adds or removes the sender in
 * the shared static list, and the three event handlers read that list. Players in the list always
 * have the event un-cancelled. Everyone else is blocked only while the config flag "Deixar a
 * construcao desativada" is true. Chat messages come from the config, with & turned into the §
 * colour sign.
 */
package me.pedro.build;

import java.util.ArrayList;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerDropItemEvent;

public class Build implements CommandExecutor, Listener {
	
	/**
	 * Shared by the command and every handler; holds Player objects directly.
	 */
	public static ArrayList<Player> build = new ArrayList<>();

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("Apenas para jogadores");
			return true;
		}
		Player p = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("build")) {

			if (!p.hasPermission("pbuild")) {
				p.sendMessage(Main.getPlugin().getConfig().getString("Mensagem sem permissao").replace("&", "§"));
				return true;
			}

			// Two arguments pass this check but match no branch below, so they reach return false.
			if (args.length == 0 || args.length > 2) {
				p.sendMessage(
						Main.getPlugin().getConfig().getString("Mensagem ao errar a sintaxe").replace("&", "§"));
				return true;
			}

			if (args.length == 1) {

				if (args[0].equalsIgnoreCase("on") || args[0].equalsIgnoreCase("ativar")) {
					// Keeps each player in the list once, so the single remove on "off" clears
					// them.
					if (!build.contains(p)) {
						build.add(p);
					}
					p.sendMessage(Main.getPlugin().getConfig().getString("Mensagem ao ativar o modo build").replace("&",
							"§"));
					return true;
				} else if (args[0].equalsIgnoreCase("off") || args[0].equalsIgnoreCase("desativar")) {
					// Removing a player who is not in the list changes nothing, but the message is
					// still sent.
					build.remove(p);
					p.sendMessage(Main.getPlugin().getConfig().getString("Mensagem ao desativar o modo build")
							.replace("&", "§"));
					return true;
				}
			}

		}

		// Returning false makes Bukkit show the command's usage text.
		return false;
	}
	@EventHandler
	private void aoBreak(BlockBreakEvent e) {
		Player p = e.getPlayer();
		if (build.contains(p)) {
			// Un-cancelling overrides a cancel set earlier by another listener.
			e.setCancelled(false);
		} else {
			// getBoolean gives false when the key is missing, so the event is then left untouched.
			if (Main.getPlugin().getConfig().getBoolean("Deixar a construcao desativada") == true) {
				e.setCancelled(true);
			}
		}
	}

	@EventHandler
	private void aoPlace(BlockPlaceEvent e) {
		Player p = e.getPlayer();
		if (build.contains(p)) {
			e.setCancelled(false);
		} else {
			if (Main.getPlugin().getConfig().getBoolean("Deixar a construcao desativada") == true) {
				e.setCancelled(true);
			}
		}
	}
	
	@EventHandler
	private void aoDrop(PlayerDropItemEvent e) {
		Player p = e.getPlayer();
		if (build.contains(p)) {
			e.setCancelled(false);
		} else {
			if (Main.getPlugin().getConfig().getBoolean("Deixar a construcao desativada") == true) {
				e.setCancelled(true);
			}
		}
	}

}
