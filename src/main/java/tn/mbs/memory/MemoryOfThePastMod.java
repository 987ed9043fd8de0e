/*
 * Wires the mod into the loader when it is constructed. It attaches the item register and the
 * player-attachment register to the mod event bus, and registers the player-variables sync payload
 * for server-to-client delivery under version "1". It also registers the common config, which must
 * happen before any ConfigValue is read, since level-up code reads XP_TO_LEVEL through it.
 */
package tn.mbs.memory;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

import tn.mbs.memory.configuration.MainConfigFileConfiguration;
import tn.mbs.memory.init.MemoryOfThePastModItems;
import tn.mbs.memory.network.MemoryOfThePastModVariables;

@Mod("memory_of_the_past")
public class MemoryOfThePastMod {
	public static final String MODID = "memory_of_the_past";

	public MemoryOfThePastMod(IEventBus modEventBus, ModContainer modContainer) {
		MemoryOfThePastModItems.REGISTRY.register(modEventBus);
		MemoryOfThePastModVariables.ATTACHMENT_TYPES.register(modEventBus);
		modEventBus.addListener(RegisterPayloadHandlersEvent.class, event -> event.registrar("1").playToClient(MemoryOfThePastModVariables.PlayerVariablesSyncMessage.TYPE,
				MemoryOfThePastModVariables.PlayerVariablesSyncMessage.STREAM_CODEC, MemoryOfThePastModVariables.PlayerVariablesSyncMessage::handleData));
		modContainer.registerConfig(ModConfig.Type.COMMON, MainConfigFileConfiguration.SPEC);
	}
}
