// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final List<ItemStack> items = new ArrayList<>();

	public boolean contains(ItemStack stack) {
		return items.stream().anyMatch(s -> s.getItem() == stack.getItem() && s.getCount() > 0);
	}

	/**
	 * Ignores craftSlots; here a max of 0 counts nothing, unlike Minecraft's count-only mode.
	 */
	public int clearOrCountMatchingItems(Predicate<ItemStack> predicate, int max, CraftingContainer craftSlots) {
		int removed = 0;
		for (ItemStack stack : items) {
			if (predicate.test(stack)) {
				int taken = Math.min(max - removed, stack.getCount());
				stack.shrink(taken);
				removed += taken;
			}
		}
		return removed;
	}
}
