// Bukkit stand-in
package org.bukkit.event;

import org.bukkit.entity.Player;

public class Event {
	public Player player;
	public boolean cancelled;

	public Player getPlayer() {
		return player;
	}

	/**
	 * Bukkit's base Event lacks this; only Cancellable events have it.
	 */
	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
