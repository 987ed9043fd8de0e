/*
 * Defines the reset orb: using it runs OnOrbResetProcedure with the user's position and the user,
 * after the base use. The result from Item.use is returned unchanged, so the procedure's effects
 * never alter what the interaction reports.
 */
package tn.mbs.memory.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import tn.mbs.memory.procedures.OnOrbResetProcedure;

public class OrbOfResetingItem extends Item {
	public OrbOfResetingItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		OnOrbResetProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity);
		return ar;
	}
}
