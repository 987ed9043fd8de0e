/*
 * Tests the mod end to end. One static server level and one client player are set up once, and
 * each test builds its own server player. The tests drive the auto-consumer, the orb and the
 * client-side next-value strings. Because the level is shared, the commands and particles recorded
 * on it add up across tests.
 */
package tn.mbs.memory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static tn.mbs.memory.init.MemoryOfThePastModItems.*;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import org.junit.jupiter.api.*;

import tn.mbs.memory.network.MemoryOfThePastModVariables;
import tn.mbs.memory.procedures.*;

class MemoryOfThePastTest {
	static ServerLevel level;

	@BeforeAll
	static void start() {
		IEventBus bus = new IEventBus();
		new MemoryOfThePastMod(bus, new ModContainer());
		bus.post(new RegisterPayloadHandlersEvent());
		level = new ServerLevel(new MinecraftServer());
		// Sync messages are delivered to this client player, which the next-value test reads.
		Minecraft.getInstance().player = new Player(new Level(null), "client");
	}

	static MemoryOfThePastModVariables.PlayerVariables vars(Player player) {
		return player.getData(MemoryOfThePastModVariables.PLAYER_VARIABLES);
	}

	/**
	 * Builds a fresh player with one stack per given item, sets its XP, levels and exploration,
	 * and runs one consumer tick. The consumer's own stack is not in the inventory, and null is
	 * passed in its place.
	 */
	static ServerPlayer tick(double xp, double levels, double exploration, Item... items) {
		ServerPlayer player = new ServerPlayer(level, "player");
		for (Item item : items)
			player.getInventory().items.add(new ItemStack(item));
		vars(player).currentXpTLevel = xp;
		vars(player).Level = levels;
		vars(player).exploration = exploration;
		AUTO_CONSUMER_ITEM.get().inventoryTick(null, level, player, 0, false);
		return player;
	}

	static List<Object> state(ServerPlayer player) {
		// Summarises a player as XP, spare points and the total item count across all stacks.
		return List.of(vars(player).currentXpTLevel, vars(player).SparePoints, player.getInventory().items.stream().mapToInt(ItemStack::getCount).sum());
	}

	@Test
	void autoConsumerTurnsDropsIntoXpAndSparePoints() {
		Item[] drops = { LESSER_DROP_OF_KNOWLEDGE.get(), LESSER_DROP_OF_KNOWLEDGE.get(), BETTER_DROP_OF_KNOWLEDGE.get(), GREAT_DROP_OF_KNOWLEDGE.get() };
		// Exploration 0.9 leaves all four drops and the XP untouched, while exploration 1 in the
		// next case consumes three of them.
		assertEquals(List.of(1490.0, 0.0, 4), state(tick(1490, 9, 0.9, drops)));
		// +10, 1500 - 1000 pays a point; 10 points now double the gains: +100 +400, and the next costs 1100
		assertEquals(List.of(1000.0, 1.0, 1), state(tick(1490, 9, 1, drops)));
		// 300 pays for a point (100) and the next (200)
		assertEquals(List.of(0.0, 2.0, 0), state(tick(100, 0, 1, GREAT_DROP_OF_KNOWLEDGE.get())));
	}

	@Test
	void orbGivesSpentLevelsBackAndResetsTheStats() {
		ServerPlayer player = new ServerPlayer(level, "player");
		player.getInventory().items.add(new ItemStack(ORB_OF_RESETING.get(), 2));
		var vars = vars(player);
		vars.SparePoints = 2;
		vars.Level = 3;
		vars.attack_speed = 4.3;
		vars.exploration = 3;
		ORB_OF_RESETING.get().use(level, player, InteractionHand.MAIN_HAND);
		// Expects one of the two orbs to be consumed by the single use.
		assertEquals(1, player.getInventory().items.get(0).getCount());
		// The 2 spare points plus 3 levels come back as 5 spare points, and both levels and
		// exploration are cleared.
		assertEquals(List.of(5.0, 0.0, 0.0), List.of(vars.SparePoints, vars.Level, vars.exploration));
		// The prefix is stripped so that only the attribute, mode and value remain, and
		// attack_speed 4.3 is expected back at its 4.0 default.
		assertEquals(List.of("max_health base set 20.0", "knockback_resistance base set 0.0", "movement_speed base set 0.1", "attack_damage base set 2.0", "armor base set 0.0",
				"attack_speed base set 4.0"), level.getServer().getCommands().performed.stream().map(command -> command.replace("/attribute @p generic.", "")).toList());
		assertEquals(8, level.particles);
	}

	@Test
	void nextValuesOnTheClientFollowTheServer() {
		ServerPlayer player = new ServerPlayer(level, "player");
		// Only these three fields change before the sync, which overwrites the client's whole
		// copy.
		vars(player).max_health = 24;
		vars(player).movement_speed = 0.12;
		vars(player).knockback_resistance = 0.3;
		vars(player).syncPlayerVariables(player);
		Player client = Minecraft.getInstance().player;
		// Each expected value is the synced one plus one default config step: 24 + 1.0, (0.12 +
		// 0.005) × 100 and (0.3 + 0.05) × 10.
		assertEquals("Next value is : 25", ReturnNextHealthValueProcedure.execute(client));
		assertEquals("Next value is : 12.5", ReturnNextMovementSpeedValueProcedure.execute(client));
		assertEquals("Next value is : 3.5", ReturnNextResistanceValueProcedure.execute(client));
		assertEquals("", ReturnNextHealthValueProcedure.execute(null));
	}
}
