// Stand-in for Bukkit's Ocelot entity.
package org.bukkit.entity;

public class Ocelot extends Entity {
}
