// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentType;

public class Entity {
	private final Level level;
	private final String name;
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
	private final CompoundTag persistentData = new CompoundTag();

	public Entity(Level level, String name) {
		this.level = level;
		this.name = name;
	}

	@SuppressWarnings("unchecked")
	public <T> T getData(Supplier<AttachmentType<T>> type) {
		return (T) attachments.computeIfAbsent(type.get(), attachmentType -> attachmentType.defaultValueSupplier().get());
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public HolderLookup.Provider registryAccess() {
		return new HolderLookup.Provider() {
		};
	}

	public Level level() {
		return level;
	}

	public MinecraftServer getServer() {
		return level.getServer();
	}

	public Vec3 position() {
		return new Vec3(getX(), getY(), getZ());
	}

	/**
	 * In this stub the position is fixed at 0, 64, 0, unlike Minecraft, where it follows the
	 * entity.
	 */
	public double getX() {
		return 0;
	}

	public double getY() {
		return 64;
	}

	public double getZ() {
		return 0;
	}

	/**
	 * Always zero here, unlike Minecraft's live rotation.
	 */
	public Vec2 getRotationVector() {
		return new Vec2(0, 0);
	}

	public Component getName() {
		return Component.literal(name);
	}

	public Component getDisplayName() {
		return getName();
	}
}
