// Stand-in for Bukkit's EntityType: the kinds of entity that YourGS and the stand-in server use.
package org.bukkit.entity;

import java.util.function.Supplier;

public enum EntityType {
	CHICKEN(Chicken::new), COW(Cow::new), HORSE(Horse::new), IRON_GOLEM(Entity::new),
	MUSHROOM_COW(MushroomCow::new), OCELOT(Ocelot::new), PIG(Pig::new), SHEEP(Sheep::new),
	VILLAGER(Villager::new), WOLF(Wolf::new), PAINTING(Entity::new), ITEM_FRAME(Entity::new),
	PLAYER(null);

	private final Supplier<Entity> maker;

	EntityType(Supplier<Entity> maker) {
		this.maker = maker;
	}

	/** A new entity of this type, not yet in a world. */
	public Entity create() {
		Entity entity = maker.get();
		entity.type = this;
		return entity;
	}
}
