/*
 * Packet carrying one menu state entry in either direction. On the wire it is the type int and the
 * name, then a string when the type is 0 or a boolean for any other type. decode and buffer must
 * make that choice the same way.
 */
package net.mcreator.terminaleightyonemod.network;

import net.mcreator.terminaleightyonemod.init.TerminaleightyonemodModMenus;
import net.mcreator.terminaleightyonemod.init.TerminaleightyonemodModScreens;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

import java.util.function.Supplier;

public record MenuStateUpdateMessage(int elementType, String name, Object elementState) {
	public static MenuStateUpdateMessage decode(FriendlyByteBuf buffer) {
		int elementType = buffer.readInt();
		String name = buffer.m_130277_();
		return new MenuStateUpdateMessage(elementType, name, elementType == 0 ? buffer.m_130277_() : buffer.readBoolean());
	}

	public static void buffer(MenuStateUpdateMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.elementType);
		buffer.m_130070_(message.name);
		if (message.elementType == 0)
			buffer.m_130070_((String) message.elementState);
		else
			buffer.writeBoolean((Boolean) message.elementState);
	}

	public static void handler(MenuStateUpdateMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			// A non-null sender means this copy arrived at the server; otherwise it runs on the
			// client and uses the player taken from the Minecraft client.
			Player entity = context.getSender() != null ? context.getSender() : Minecraft.m_91087_().f_91074_;
			// The update is dropped unless the player's f_36096_ implements MenuAccessor. On the
			// client a ScreenAccessor f_91080_ is refreshed too, so changes sent by the server
			// show at once.
			if (entity.f_36096_ instanceof TerminaleightyonemodModMenus.MenuAccessor menu) {
				menu.getMenuState().put(message.elementType + ":" + message.name, message.elementState);
				if (context.getSender() == null && Minecraft.m_91087_().f_91080_ instanceof TerminaleightyonemodModScreens.ScreenAccessor accessor)
					accessor.updateMenuState(message.elementType, message.name, message.elementState);
			}
		});
		context.setPacketHandled(true);
	}
}
