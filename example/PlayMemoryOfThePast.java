/*
 * Runs the mod once from a plain main method. It builds the mod on a fresh event bus and gives a
 * server player an auto-consumer, knowledge drops and an orb. It then ticks the consumer five
 * times, uses the orb and prints the player's values, the next-value strings read from the client
 * player and every command the server recorded. Sync messages sent for the server player land on
 * the separate client player held by Minecraft.getInstance(), so the printed client strings show
 * only what was synced.
 */
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

import tn.mbs.memory.MemoryOfThePastMod;
import tn.mbs.memory.network.MemoryOfThePastModVariables;
import tn.mbs.memory.procedures.*;

import static tn.mbs.memory.init.MemoryOfThePastModItems.*;

public class PlayMemoryOfThePast {
	public static void main(String[] args) {
		IEventBus bus = new IEventBus();
		new MemoryOfThePastMod(bus, new ModContainer());
		// Posting this event runs the listener that the mod constructor added, which registers the
		// sync payload; without it, syncing player variables would find no receiver.
		bus.post(new RegisterPayloadHandlersEvent());
		ServerLevel level = new ServerLevel(new MinecraftServer());
		ServerPlayer player = new ServerPlayer(level, "Steve");
		Player client = Minecraft.getInstance().player = new Player(new Level(null), "Steve");
		ItemStack consumer = new ItemStack(AUTO_CONSUMER_ITEM.get());
		player.getInventory().items.addAll(List.of(consumer, new ItemStack(LESSER_DROP_OF_KNOWLEDGE.get(), 5), new ItemStack(BETTER_DROP_OF_KNOWLEDGE.get(), 3),
				new ItemStack(GREAT_DROP_OF_KNOWLEDGE.get(), 2), new ItemStack(ORB_OF_RESETING.get())));
		var vars = player.getData(MemoryOfThePastModVariables.PLAYER_VARIABLES);
		// Exploration 1 and Level 3 are set before any tick, so the first consumer tick already
		// sees them.
		vars.exploration = 1;
		vars.Level = 3;
		for (int tick = 0; tick < 5; tick++)
			consumer.getItem().inventoryTick(consumer, level, player, 0, false);
		// items.get(3) is the great drops stack, the fourth entry added above, after the consumer,
		// lesser and better drops.
		System.out.println("After 5 ticks: XP " + vars.currentXpTLevel + ", spare points " + vars.SparePoints + ", levels " + vars.Level + ", great drops left "
				+ player.getInventory().items.get(3).getCount());
		ORB_OF_RESETING.get().use(level, player, InteractionHand.MAIN_HAND);
		System.out.println("After the orb: spare points " + vars.SparePoints + ", levels " + vars.Level + ", " + level.particles + " particles");
		System.out.println("Next values on the client: " + List.of(ReturnNextHealthValueProcedure.execute(client), ReturnNextResistanceValueProcedure.execute(client),
				ReturnNextMovementSpeedValueProcedure.execute(client), ReturnNextAttackPowerValueProcedure.execute(client), ReturnNextAttackSpeedValueProcedure.execute(client),
				ReturnNextProtectionValueProcedure.execute(client), ReturnNextExplorationValueProcedure.execute(client)));
		// Prints every command line the orb's reset recorded on the server.
		level.getServer().getCommands().performed.forEach(System.out::println);
	}
}
