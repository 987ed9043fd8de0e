/*
 * Handles use of a reset orb: one orb is removed, the player's Level is refunded into SparePoints,
 * and the stat variables go back to fixed starting values. Each reset stat is then copied into the
 * entity's persistent data under a motp_ tag. On the server, six commands read those tags back to
 * set the matching vanilla attribute bases. A burst of crit particles around the given position
 * ends the call.
 */
package tn.mbs.memory.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

import tn.mbs.memory.init.MemoryOfThePastModItems;
import tn.mbs.memory.network.MemoryOfThePastModVariables;

public class OnOrbResetProcedure {

	/**
	 * Takes the player and the position used for the particle burst; a null entity returns before
	 * anything is consumed or changed.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Particle count and spread; they get their real values just before the particle loop.
		double radius;
		double amount;
		radius = 0;
		amount = 0;
		if (entity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(MemoryOfThePastModItems.ORB_OF_RESETING.get());
			// Takes away at most one orb, searching the inventory and the crafting grid.
			_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
		}
		{
			// Refunds the level into spare points, so SparePoints 2 and Level 5 become 7, and
			// Level then becomes 0; this must run before Level is cleared, or those points would
			// be lost.
			double _setval = (entity.getData(MemoryOfThePastModVariables.PLAYER_VARIABLES)).SparePoints + (entity.getData(MemoryOfThePastModVariables.PLAYER_VARIABLES)).Level;
			entity.getData(MemoryOfThePastModVariables.PLAYER_VARIABLES).SparePoints = _setval;
			entity.getData(MemoryOfThePastModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			double _setval = 0;
			entity.getData(MemoryOfThePastModVariables.PLAYER_VARIABLES).Level = _setval;
			entity.getData(MemoryOfThePastModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			// Starting values set here and below: max health 20, knockback resistance 0, movement
			// speed 0.1, attack damage 2, attack speed 4, armor 0 and exploration 0; each one is
			// synced right after it is written.
			double _setval = 20.0;
			entity.getData(MemoryOfThePastModVariables.PLAYER_VARIABLES).max_health = _setval;
			entity.getData(MemoryOfThePastModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			double _setval = 0.0;
			entity.getData(MemoryOfThePastModVariables.PLAYER_VARIABLES).knockback_resistance = _setval;
			entity.getData(MemoryOfThePastModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			double _setval = 0.1;
			entity.getData(MemoryOfThePastModVariables.PLAYER_VARIABLES).movement_speed = _setval;
			entity.getData(MemoryOfThePastModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			double _setval = 2;
			entity.getData(MemoryOfThePastModVariables.PLAYER_VARIABLES).attack_damage = _setval;
			entity.getData(MemoryOfThePastModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			double _setval = 4;
			entity.getData(MemoryOfThePastModVariables.PLAYER_VARIABLES).attack_speed = _setval;
			entity.getData(MemoryOfThePastModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			double _setval = 0.0;
			entity.getData(MemoryOfThePastModVariables.PLAYER_VARIABLES).armor = _setval;
			entity.getData(MemoryOfThePastModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			// Setting exploration to 0 also stops AutoConsumerItemItemInInventoryTickProcedure
			// from consuming drops until it reaches 1 again.
			double _setval = 0.0;
			entity.getData(MemoryOfThePastModVariables.PLAYER_VARIABLES).exploration = _setval;
			entity.getData(MemoryOfThePastModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			// The tags are written from the variables just reset, so the commands below apply
			// exactly those values; motp_ex is stored the same way.
			final String _tagName = "motp_hp";
			final double _tagValue = (entity.getData(MemoryOfThePastModVariables.PLAYER_VARIABLES)).max_health;
			entity.getPersistentData().putDouble(_tagName, _tagValue);
		}
		{
			final String _tagName = "motp_kr";
			final double _tagValue = (entity.getData(MemoryOfThePastModVariables.PLAYER_VARIABLES)).knockback_resistance;
			entity.getPersistentData().putDouble(_tagName, _tagValue);
		}
		{
			final String _tagName = "motp_ms";
			final double _tagValue = (entity.getData(MemoryOfThePastModVariables.PLAYER_VARIABLES)).movement_speed;
			entity.getPersistentData().putDouble(_tagName, _tagValue);
		}
		{
			final String _tagName = "motp_ad";
			final double _tagValue = (entity.getData(MemoryOfThePastModVariables.PLAYER_VARIABLES)).attack_damage;
			entity.getPersistentData().putDouble(_tagName, _tagValue);
		}
		{
			final String _tagName = "motp_ar";
			final double _tagValue = (entity.getData(MemoryOfThePastModVariables.PLAYER_VARIABLES)).armor;
			entity.getPersistentData().putDouble(_tagName, _tagValue);
		}
		{
			final String _tagName = "motp_as";
			final double _tagValue = (entity.getData(MemoryOfThePastModVariables.PLAYER_VARIABLES)).attack_speed;
			entity.getPersistentData().putDouble(_tagName, _tagValue);
		}
		{
			final String _tagName = "motp_ex";
			final double _tagValue = (entity.getData(MemoryOfThePastModVariables.PLAYER_VARIABLES)).exploration;
			entity.getPersistentData().putDouble(_tagName, _tagValue);
		}
		{
			Entity _ent = entity;
			// Commands only run on the server side with a live server; on the client the variables
			// and tags still change, but no attribute is touched.
			if (!_ent.level().isClientSide() && _ent.getServer() != null) {
				// The command source is the player at its own position with permission level 4, so
				// @p picks the nearest player to that spot, normally this player; the value
				// replaces the (variable) text, giving for example "base set 20.0".
				_ent.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4,
								_ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
						("/attribute @p generic.max_health base set (variable)").replace("(variable)",
								("" + (new Object() {
									// Reads the tag back; CompoundTag.getDouble gives 0.0 when the
									// tag is missing.
									double getValue() {
										String _tagName = "motp_hp";
										return entity.getPersistentData().getDouble(_tagName);
									}
								}).getValue())));
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.level().isClientSide() && _ent.getServer() != null) {
				// Same command pattern for knockback resistance, fed from motp_kr.
				_ent.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4,
								_ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
						("/attribute @p generic.knockback_resistance base set (variable)").replace("(variable)",
								("" + (new Object() {
									double getValue() {
										String _tagName = "motp_kr";
										return entity.getPersistentData().getDouble(_tagName);
									}
								}).getValue())));
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.level().isClientSide() && _ent.getServer() != null) {
				// Same pattern for movement speed, fed from motp_ms.
				_ent.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4,
								_ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
						("/attribute @p generic.movement_speed base set (variable)").replace("(variable)",
								("" + (new Object() {
									double getValue() {
										String _tagName = "motp_ms";
										return entity.getPersistentData().getDouble(_tagName);
									}
								}).getValue())));
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.level().isClientSide() && _ent.getServer() != null) {
				// Same pattern for attack damage, fed from motp_ad.
				_ent.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4,
								_ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
						("/attribute @p generic.attack_damage base set (variable)").replace("(variable)",
								("" + (new Object() {
									double getValue() {
										String _tagName = "motp_ad";
										return entity.getPersistentData().getDouble(_tagName);
									}
								}).getValue())));
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.level().isClientSide() && _ent.getServer() != null) {
				// Same pattern for armor, fed from motp_ar.
				_ent.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4,
								_ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
						("/attribute @p generic.armor base set (variable)").replace("(variable)",
								("" + (new Object() {
									double getValue() {
										String _tagName = "motp_ar";
										return entity.getPersistentData().getDouble(_tagName);
									}
								}).getValue())));
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.level().isClientSide() && _ent.getServer() != null) {
				// Same pattern for attack speed, fed from motp_as.
				_ent.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4,
								_ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
						("/attribute @p generic.attack_speed base set (variable)").replace("(variable)",
								("" + (new Object() {
									double getValue() {
										String _tagName = "motp_as";
										return entity.getPersistentData().getDouble(_tagName);
									}
								}).getValue())));
			}
		}
		// Eight particles, each offset on every axis by a random amount between -2 and 2 blocks
		// from (x, y, z).
		amount = 8;
		radius = 2;
		for (int index0 = 0; index0 < (int) amount; index0++) {
			// Every random number comes from a newly created RandomSource; speeds stay within
			// ±0.001, so the particles hardly drift.
			world.addParticle(ParticleTypes.CRIT, x + 0 + Mth.nextDouble(RandomSource.create(), -1, 1) * radius, y + 0 + Mth.nextDouble(RandomSource.create(), -1, 1) * radius,
					z + 0 + Mth.nextDouble(RandomSource.create(), -1, 1) * radius, Mth.nextDouble(RandomSource.create(), -0.001, 0.001), Mth.nextDouble(RandomSource.create(), -0.001, 0.001),
					Mth.nextDouble(RandomSource.create(), -0.001, 0.001));
		}
	}
}
