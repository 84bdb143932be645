// Part of the Bukkit 1.8.8 stand-in (stubs/): an entity that is launched and hits.
package org.bukkit.entity;

public interface Projectile extends Entity {
}
