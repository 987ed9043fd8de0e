// Stand-in for NeoForge's PacketDistributor: the client is Minecraft.getInstance().
package net.neoforged.neoforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class PacketDistributor {
	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
		RegisterPayloadHandlersEvent.RECEIVERS.get(payload.type()).accept(payload, new IPayloadContext() {
			public Player player() {
				return Minecraft.getInstance().player;
			}

			public void enqueueWork(Runnable work) {
				work.run();
			}
		});
	}
}
