/*
 * Declares the mod's common config: twelve numeric settings, each with a default, all built into
 * one SPEC that MemoryOfThePastMod registers.
 */
package tn.mbs.memory.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class MainConfigFileConfiguration {
	public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	public static final ModConfigSpec SPEC;

	public static final ModConfigSpec.ConfigValue<Double> LESSER_XP_VALUE;
	public static final ModConfigSpec.ConfigValue<Double> BETTER_XP_VALUE;
	public static final ModConfigSpec.ConfigValue<Double> GREATER_XP_VALUE;
	public static final ModConfigSpec.ConfigValue<Double> SCALE_FACTOR;
	public static final ModConfigSpec.ConfigValue<Double> XP_TO_LEVEL;
	public static final ModConfigSpec.ConfigValue<Double> HEALTH_VALUE_PER_LEVEL;
	public static final ModConfigSpec.ConfigValue<Double> FORT_VALUE_PER_LEVEL;
	public static final ModConfigSpec.ConfigValue<Double> MS_VALUE_PER_LEVEL;
	public static final ModConfigSpec.ConfigValue<Double> AP_VALUE_PER_LEVEL;
	public static final ModConfigSpec.ConfigValue<Double> AS_VALUE_PER_LEVEL;
	public static final ModConfigSpec.ConfigValue<Double> PROT_VALUE_PER_LEVEL;
	public static final ModConfigSpec.ConfigValue<Double> EX_VALUE_PER_LEVEL;
	static {
		LESSER_XP_VALUE = BUILDER.define("lesser_xp_value", 10.0);
		BETTER_XP_VALUE = BUILDER.define("better_xp_value", 50.0);
		GREATER_XP_VALUE = BUILDER.define("greater_xp_value", 200.0);
		SCALE_FACTOR = BUILDER.define("scale_factor", 10.0);
		// Base cost of one spare point. ManageLevelUpProcedure multiplies it by 1 + spare points +
		// levels, so with the default 100 and 9 levels the next point costs 1000.
		XP_TO_LEVEL = BUILDER.define("xp_to_level", 100.0);
		// Per-level steps for the stats. The tests expect a synced max_health of 24 to show 25 as
		// its next value, that is, 24 plus this default of 1.0.
		HEALTH_VALUE_PER_LEVEL = BUILDER.define("health_value_per_level", 1.0);
		FORT_VALUE_PER_LEVEL = BUILDER.define("fort_value_per_level", 0.05);
		MS_VALUE_PER_LEVEL = BUILDER.define("ms_value_per_level", 0.005);
		AP_VALUE_PER_LEVEL = BUILDER.define("ap_value_per_level", 0.5);
		AS_VALUE_PER_LEVEL = BUILDER.define("as_value_per_level", 0.1);
		PROT_VALUE_PER_LEVEL = BUILDER.define("prot_value_per_level", 0.5);
		EX_VALUE_PER_LEVEL = BUILDER.define("ex_value_per_level", 1.0);
		// build() comes after every define, so all twelve values belong to SPEC.
		SPEC = BUILDER.build();
	}
}
