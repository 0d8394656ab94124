// Stand-in for Bukkit's Sheep entity.
package org.bukkit.entity;

public class Sheep extends Entity {
}
