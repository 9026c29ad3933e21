/*
 * Registers the mod's block and menu registers on the mod event bus and sets up one network
 * channel with three packet types. The channel is named after the mod id, and both sides report
 * protocol "1". A peer is accepted only when it reports an equal string, so changing
 * PROTOCOL_VERSION makes clients and servers with different values refuse each other.
 */
package net.mcreator.terminaleightyonemod;

import net.mcreator.terminaleightyonemod.init.TerminaleightyonemodModBlocks;
import net.mcreator.terminaleightyonemod.init.TerminaleightyonemodModMenus;
import net.mcreator.terminaleightyonemod.network.ConsoleTerminalButtonMessage;
import net.mcreator.terminaleightyonemod.network.MenuStateUpdateMessage;
import net.mcreator.terminaleightyonemod.network.TerminaleightyonemodModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("terminaleightyonemod")
public class TerminaleightyonemodMod {
	public static final String MODID = "terminaleightyonemod";
	private static final String PROTOCOL_VERSION = "1";
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

	public TerminaleightyonemodMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// Deferred registers create their entries only once attached to the mod bus, so these
		// calls have to run here during construction.
		TerminaleightyonemodModBlocks.REGISTRY.register(bus);
		TerminaleightyonemodModMenus.REGISTRY.register(bus);
		// Discriminators 0, 1 and 2 identify each message type on the wire. Client and server must
		// register the same classes under the same numbers, and renumbering breaks decoding
		// between builds that differ.
		PACKET_HANDLER.registerMessage(0, ConsoleTerminalButtonMessage.class, ConsoleTerminalButtonMessage::buffer, ConsoleTerminalButtonMessage::new, ConsoleTerminalButtonMessage::handler);
		PACKET_HANDLER.registerMessage(1, MenuStateUpdateMessage.class, MenuStateUpdateMessage::buffer, MenuStateUpdateMessage::decode, MenuStateUpdateMessage::handler);
		PACKET_HANDLER.registerMessage(2, TerminaleightyonemodModVariables.PlayerVariablesSyncMessage.class, TerminaleightyonemodModVariables.PlayerVariablesSyncMessage::buffer,
				TerminaleightyonemodModVariables.PlayerVariablesSyncMessage::new, TerminaleightyonemodModVariables.PlayerVariablesSyncMessage::handler);
	}
}
