/*
 * Turns knowledge drops carried by a player into level experience, but only once the player's
 * exploration value is at least 1. The three drop kinds are checked in turn. When one is present,
 * a single item is removed, experience is added to currentXpTLevel and synced, and
 * ManageLevelUpProcedure is called with the same arguments. All three kinds can be used up in one
 * call, but only one item of each kind.
 */
package tn.mbs.memory.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

import tn.mbs.memory.configuration.MainConfigFileConfiguration;
import tn.mbs.memory.init.MemoryOfThePastModItems;
import tn.mbs.memory.network.MemoryOfThePastModVariables;

public class AutoConsumerItemItemInInventoryTickProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Exploration below 1, including the 0 that OnOrbResetProcedure sets, leaves every drop in
		// the inventory.
		if ((entity.getData(MemoryOfThePastModVariables.PLAYER_VARIABLES)).exploration >= 1) {
			if (entity instanceof Player _plr0 && _plr0.getInventory().contains(new ItemStack(MemoryOfThePastModItems.LESSER_DROP_OF_KNOWLEDGE.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MemoryOfThePastModItems.LESSER_DROP_OF_KNOWLEDGE.get());
						// Removes at most one matching item, searching the inventory and the
						// player's crafting grid; the count of 1 keeps a whole stack of drops from
						// being used up in one call.
						_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
					}
				}
				{
					MemoryOfThePastModVariables.PlayerVariables _vars = entity.getData(MemoryOfThePastModVariables.PLAYER_VARIABLES);
					// The gain is the configured value times (1 + floor((SparePoints + Level) /
					// SCALE_FACTOR)); for example 10 × (1 + floor((3 + 7) / 5)) = 10 × 3 = 30, so
					// the multiplier rises by one every SCALE_FACTOR points.
					_vars.currentXpTLevel = (entity.getData(MemoryOfThePastModVariables.PLAYER_VARIABLES)).currentXpTLevel
							+ MainConfigFileConfiguration.LESSER_XP_VALUE.get() * (1 + Math.floor(((entity.getData(MemoryOfThePastModVariables.PLAYER_VARIABLES)).SparePoints
									+ (entity.getData(MemoryOfThePastModVariables.PLAYER_VARIABLES)).Level) / MainConfigFileConfiguration.SCALE_FACTOR.get()));
					_vars.syncPlayerVariables(entity);
				}
				// The later checks read the player data again, so they see whatever this call left
				// in Level and SparePoints.
				ManageLevelUpProcedure.execute(world, x, y, z, entity, itemstack);
			}
			if (entity instanceof Player _plr3 && _plr3.getInventory().contains(new ItemStack(MemoryOfThePastModItems.BETTER_DROP_OF_KNOWLEDGE.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MemoryOfThePastModItems.BETTER_DROP_OF_KNOWLEDGE.get());
						_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
					}
				}
				{
					MemoryOfThePastModVariables.PlayerVariables _vars = entity.getData(MemoryOfThePastModVariables.PLAYER_VARIABLES);
					// Same formula as the lesser drop, with BETTER_XP_VALUE as the base.
					_vars.currentXpTLevel = (entity.getData(MemoryOfThePastModVariables.PLAYER_VARIABLES)).currentXpTLevel
							+ MainConfigFileConfiguration.BETTER_XP_VALUE.get() * (1 + Math.floor(((entity.getData(MemoryOfThePastModVariables.PLAYER_VARIABLES)).SparePoints
									+ (entity.getData(MemoryOfThePastModVariables.PLAYER_VARIABLES)).Level) / MainConfigFileConfiguration.SCALE_FACTOR.get()));
					_vars.syncPlayerVariables(entity);
				}
				ManageLevelUpProcedure.execute(world, x, y, z, entity, itemstack);
			}
			if (entity instanceof Player _plr6 && _plr6.getInventory().contains(new ItemStack(MemoryOfThePastModItems.GREAT_DROP_OF_KNOWLEDGE.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MemoryOfThePastModItems.GREAT_DROP_OF_KNOWLEDGE.get());
						_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
					}
				}
				{
					MemoryOfThePastModVariables.PlayerVariables _vars = entity.getData(MemoryOfThePastModVariables.PLAYER_VARIABLES);
					// Same formula, with GREATER_XP_VALUE as the base.
					_vars.currentXpTLevel = (entity.getData(MemoryOfThePastModVariables.PLAYER_VARIABLES)).currentXpTLevel
							+ MainConfigFileConfiguration.GREATER_XP_VALUE.get() * (1 + Math.floor(((entity.getData(MemoryOfThePastModVariables.PLAYER_VARIABLES)).SparePoints
									+ (entity.getData(MemoryOfThePastModVariables.PLAYER_VARIABLES)).Level) / MainConfigFileConfiguration.SCALE_FACTOR.get()));
					_vars.syncPlayerVariables(entity);
				}
				ManageLevelUpProcedure.execute(world, x, y, z, entity, itemstack);
			}
		}
	}
}
