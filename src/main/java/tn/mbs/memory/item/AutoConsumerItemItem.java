/*
 * Defines the auto-consumer item, which does its work on every inventory tick. After the base
 * tick, it passes the ticking stack, the holder's position and the holder itself to
 * AutoConsumerItemItemInInventoryTickProcedure.
 */
package tn.mbs.memory.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import tn.mbs.memory.procedures.AutoConsumerItemItemInInventoryTickProcedure;

public class AutoConsumerItemItem extends Item {
	public AutoConsumerItemItem() {
		super(new Item.Properties());
	}

	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		// entity must be non-null here because its coordinates are read before the procedure runs;
		// the stack may be null, as the tests pass.
		AutoConsumerItemItemInInventoryTickProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity, itemstack);
	}
}
