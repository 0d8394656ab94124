// Stand-in for Bukkit's Cow entity.
package org.bukkit.entity;

public class Cow extends Entity {
}
