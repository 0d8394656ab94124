// Stand-in for Bukkit's MushroomCow entity, a kind of cow.
package org.bukkit.entity;

public class MushroomCow extends Cow {
}
