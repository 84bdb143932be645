// Part of the Bukkit 1.8.8 stand-in (stubs/): something the server fires to the listeners.
package org.bukkit.event;

public abstract class Event {
}
