// Stand-in for Bukkit's Wolf entity.
package org.bukkit.entity;

public class Wolf extends Entity {
}
