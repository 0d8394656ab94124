// Stand-in for Bukkit's Pig entity.
package org.bukkit.entity;

public class Pig extends Entity {
}
