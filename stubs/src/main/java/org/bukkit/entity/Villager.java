// Stand-in for Bukkit's Villager entity.
package org.bukkit.entity;

public class Villager extends Entity {
}
