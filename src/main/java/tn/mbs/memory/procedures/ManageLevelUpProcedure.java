/*
 * Turns banked XP into spare points, each costing XP_TO_LEVEL × (1 + spare points + levels), so
 * every point bought raises the next cost; Level itself is left unchanged.
 */
package tn.mbs.memory.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

import tn.mbs.memory.configuration.MainConfigFileConfiguration;
import tn.mbs.memory.network.MemoryOfThePastModVariables;

public class ManageLevelUpProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		MemoryOfThePastModVariables.PlayerVariables _vars = entity.getData(MemoryOfThePastModVariables.PLAYER_VARIABLES);
		// For example, 300 XP with no points or levels pays 100 and then 200, ending at 0 XP with
		// 2 points. A cost of 0 would never end the loop.
		while (_vars.currentXpTLevel >= MainConfigFileConfiguration.XP_TO_LEVEL.get() * (1 + _vars.SparePoints + _vars.Level)) {
			_vars.currentXpTLevel = _vars.currentXpTLevel - MainConfigFileConfiguration.XP_TO_LEVEL.get() * (1 + _vars.SparePoints + _vars.Level);
			_vars.SparePoints = _vars.SparePoints + 1;
			_vars.syncPlayerVariables(entity);
		}
	}
}
