/*
 * Per-player variable store with a godmode flag. It is attached as a capability to every player
 * entity and copied from the server to that player's client. Server code changes the flag and
 * calls markSyncDirty. At the end of that player's next server tick the flag is sent and the mark
 * cleared, so several changes within one tick go out as one packet. The client handler writes the
 * received value into its own player's capability.
 */
package net.mcreator.terminaleightyonemod.network;

import net.mcreator.terminaleightyonemod.TerminaleightyonemodMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.AutoRegisterCapability;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

import java.util.function.Supplier;

@Mod.EventBusSubscriber
public class TerminaleightyonemodModVariables {
	public static final Capability<PlayerVariables> PLAYER_VARIABLES = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Any Player entity passes this check, on either side, and gets the capability under the
		// key "player_variables".
		if (event.getObject() instanceof Player)
			event.addCapability(new ResourceLocation(TerminaleightyonemodMod.MODID, "player_variables"), new PlayerVariablesProvider());
	}

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// The END phase runs after the tick's own updates, and only server players have a client
		// to sync to.
		if (event.phase == TickEvent.Phase.END && event.player instanceof ServerPlayer player) {
			player.getCapability(PLAYER_VARIABLES, null).ifPresent(variables -> {
				if (variables.syncDirty) {
					TerminaleightyonemodMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new PlayerVariablesSyncMessage(variables.godmode));
					// The mark is cleared only after sending; a change to godmode made without
					// markSyncDirty never reaches the client.
					variables.syncDirty = false;
				}
			});
		}
	}

	private static class PlayerVariablesProvider implements ICapabilityProvider {
		/**
		 * LazyOptional.of delays creating PlayerVariables until the capability is first resolved;
		 * that single instance is then returned for every later request on this player.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PlayerVariables::new);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability, from any side, gets an empty optional.
			return cap == PLAYER_VARIABLES ? instance.cast() : LazyOptional.empty();
		}
	}

	@AutoRegisterCapability
	public static class PlayerVariables {
		public boolean godmode = false;
		private boolean syncDirty = false;

		public void markSyncDirty() {
			syncDirty = true;
		}
	}

	public record PlayerVariablesSyncMessage(boolean godmode) {
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this(buffer.readBoolean());
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeBoolean(message.godmode);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES, null).ifPresent(variables -> variables.godmode = message.godmode));
			context.setPacketHandled(true);
		}
	}
}
