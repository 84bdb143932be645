// Part of the Bukkit 1.8.8 stand-in (stubs/): a class whose @EventHandler methods take events.
package org.bukkit.event;

public interface Listener {
}
