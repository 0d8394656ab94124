// Stand-in for Bukkit's Horse entity.
package org.bukkit.entity;

public class Horse extends Entity {
}
