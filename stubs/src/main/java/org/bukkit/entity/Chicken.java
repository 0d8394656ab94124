// Stand-in for Bukkit's Chicken entity.
package org.bukkit.entity;

public class Chicken extends Entity {
}
