// Stand-in for Minecraft's RegistryFriendlyByteBuf: tags are read back in the order written.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.nbt.CompoundTag;

public class RegistryFriendlyByteBuf {
	private final Queue<CompoundTag> tags = new ArrayDeque<>();

	public void writeNbt(CompoundTag tag) {
		tags.add(tag);
	}

	public CompoundTag readNbt() {
		return tags.remove();
	}
}
