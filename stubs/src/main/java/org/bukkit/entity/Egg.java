// Part of the Bukkit 1.8.8 stand-in (stubs/): a thrown egg.
package org.bukkit.entity;

public interface Egg extends Projectile {
}
