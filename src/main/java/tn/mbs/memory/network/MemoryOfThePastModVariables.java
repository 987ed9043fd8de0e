/*
 * Holds each player's progression and stat values as a serializable attachment and keeps the
 * client's copy in step with the server's. Server code changes fields directly and then calls
 * syncPlayerVariables. That method serializes the whole object to NBT and sends it to that player.
 * On arrival, handleData deserializes the tag into the client player's own attachment, overwriting
 * every field. Saving and syncing use the same NBT keys, so serializeNBT and deserializeNBT must
 * list the same fields under the same names.
 */
package tn.mbs.memory.network;

import java.util.function.Supplier;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import tn.mbs.memory.MemoryOfThePastMod;

public class MemoryOfThePastModVariables {
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, MemoryOfThePastMod.MODID);
	/**
	 * getData creates a PlayerVariables with the defaults below on first access, and copyOnDeath
	 * carries the values over to the respawned player.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.serializable(() -> new PlayerVariables()).copyOnDeath().build());

	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		public double exploration = 0.0;
		public double currentXpTLevel = 0;
		public double SparePoints = 0;
		public double Level = 0;
		/**
		 * Stat defaults. The reset test expects the orb to restore these same base values, for
		 * example bringing attack_speed 4.3 back to 4.0.
		 */
		public double max_health = 20.0;
		public double knockback_resistance = 0.0;
		public double movement_speed = 0.1;
		public double attack_damage = 2;
		public double attack_speed = 4;
		public double armor = 0.0;

		public CompoundTag serializeNBT(HolderLookup.Provider lookupProvider) {
			CompoundTag nbt = new CompoundTag();
			nbt.putDouble("exploration", exploration);
			nbt.putDouble("currentXpTLevel", currentXpTLevel);
			nbt.putDouble("SparePoints", SparePoints);
			nbt.putDouble("Level", Level);
			nbt.putDouble("max_health", max_health);
			nbt.putDouble("knockback_resistance", knockback_resistance);
			nbt.putDouble("movement_speed", movement_speed);
			nbt.putDouble("attack_damage", attack_damage);
			nbt.putDouble("attack_speed", attack_speed);
			nbt.putDouble("armor", armor);
			return nbt;
		}

		public void deserializeNBT(HolderLookup.Provider lookupProvider, CompoundTag nbt) {
			// A missing key reads as 0.0, so a tag without max_health yields 0 rather than the
			// 20.0 default.
			exploration = nbt.getDouble("exploration");
			currentXpTLevel = nbt.getDouble("currentXpTLevel");
			SparePoints = nbt.getDouble("SparePoints");
			Level = nbt.getDouble("Level");
			max_health = nbt.getDouble("max_health");
			knockback_resistance = nbt.getDouble("knockback_resistance");
			movement_speed = nbt.getDouble("movement_speed");
			attack_damage = nbt.getDouble("attack_damage");
			attack_speed = nbt.getDouble("attack_speed");
			armor = nbt.getDouble("armor");
		}

		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayer sends. On a client player or any other entity the call does
			// nothing, so client-side changes are not pushed by it.
			if (entity instanceof ServerPlayer serverPlayer)
				PacketDistributor.sendToPlayer(serverPlayer, new PlayerVariablesSyncMessage(serializeNBT(entity.registryAccess())));
		}
	}

	public record PlayerVariablesSyncMessage(CompoundTag data) implements CustomPacketPayload {
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(MemoryOfThePastMod.MODID, "player_variables_sync"));
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of(
				(buffer, message) -> buffer.writeNbt(message.data()), buffer -> new PlayerVariablesSyncMessage(buffer.readNbt()));

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			// enqueueWork defers the write to the main thread. context.player() is the receiving
			// client player, and its attachment is replaced field by field.
			context.enqueueWork(() -> context.player().getData(PLAYER_VARIABLES).deserializeNBT(context.player().registryAccess(), message.data()));
		}
	}
}
