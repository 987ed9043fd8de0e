/*
 * Registers the mod's five items in one deferred item register keyed by the mod id, which
 * MemoryOfThePastMod attaches to the mod event bus. The three knowledge drops are plain items with
 * no behaviour of their own. The orb and the auto-consumer are built by their own classes, whose
 * overrides call into procedures. Other code reaches each item through its holder's get().
 */
package tn.mbs.memory.init;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import tn.mbs.memory.item.AutoConsumerItemItem;
import tn.mbs.memory.item.OrbOfResetingItem;
import tn.mbs.memory.MemoryOfThePastMod;

public class MemoryOfThePastModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.createItems(MemoryOfThePastMod.MODID);
	public static final DeferredHolder<Item, Item> LESSER_DROP_OF_KNOWLEDGE = REGISTRY.register("lesser_drop_of_knowledge", () -> new Item(new Item.Properties()));
	public static final DeferredHolder<Item, Item> BETTER_DROP_OF_KNOWLEDGE = REGISTRY.register("better_drop_of_knowledge", () -> new Item(new Item.Properties()));
	public static final DeferredHolder<Item, Item> GREAT_DROP_OF_KNOWLEDGE = REGISTRY.register("great_drop_of_knowledge", () -> new Item(new Item.Properties()));
	public static final DeferredHolder<Item, Item> ORB_OF_RESETING = REGISTRY.register("orb_of_reseting", OrbOfResetingItem::new);
	public static final DeferredHolder<Item, Item> AUTO_CONSUMER_ITEM = REGISTRY.register("auto_consumer_item", AutoConsumerItemItem::new);
}
