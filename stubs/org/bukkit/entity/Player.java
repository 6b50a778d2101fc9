// Bukkit stand-in
package org.bukkit.entity;

public class Player extends org.bukkit.command.CommandSender {
	public boolean op;

	/**
	 * Ignores the permission name; every node is granted exactly when op is true.
	 */
	public boolean hasPermission(String name) {
		return op;
	}
}
