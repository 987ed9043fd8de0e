// Stand-in for Minecraft's RegistryFriendlyByteBuf.
package net.minecraft.network;

import net.minecraft.nbt.CompoundTag;

public class RegistryFriendlyByteBuf {
	/**
	 * Stores the tag, not bytes.
	 */
	private CompoundTag tag;

	public void writeNbt(CompoundTag tag) {
		this.tag = tag;
	}

	public CompoundTag readNbt() {
		return tag;
	}
}
