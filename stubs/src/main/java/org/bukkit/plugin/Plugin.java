// Part of the Bukkit 1.8.8 stand-in (stubs/): a loaded plug-in, which owns its listeners and tasks.
package org.bukkit.plugin;

public interface Plugin {
}
