/*
 * Builds preview text for the next exploration value: the current exploration plus
 * EX_VALUE_PER_LEVEL, or an empty string for a null entity.
 */
package tn.mbs.memory.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

import tn.mbs.memory.configuration.MainConfigFileConfiguration;
import tn.mbs.memory.network.MemoryOfThePastModVariables;

public class ReturnNextExplorationValueProcedure {

	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// At most two decimals are shown, so 0 + 1 prints as 1.
		return ("Next value is : " + (new DecimalFormat("##.##"))
				.format((entity.getData(MemoryOfThePastModVariables.PLAYER_VARIABLES)).exploration + MainConfigFileConfiguration.EX_VALUE_PER_LEVEL.get()));
	}
}
