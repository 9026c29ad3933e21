/*
 * Client-to-server packet that carries a button index and a block position; its handler runs that
 * button's action. The buffer constructor reads the ints in the order buffer writes them: button,
 * x, y, z. Java evaluates the arguments left to right, which keeps that order.
 */
package net.mcreator.terminaleightyonemod.network;

import net.mcreator.terminaleightyonemod.procedures.CheckProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

import java.util.function.Supplier;

public class ConsoleTerminalButtonMessage {
	private final int buttonID, x, y, z;

	public ConsoleTerminalButtonMessage(FriendlyByteBuf buffer) {
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	public ConsoleTerminalButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(ConsoleTerminalButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(ConsoleTerminalButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The work is queued rather than run inline because packet handlers run off the main
		// thread; the sender is the player whose packet arrived.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Only button 0 has an action; any other index is ignored.
		if (buttonID == 0) {
			CheckProcedure.execute(entity.m_9236_(), x, y, z, entity);
		}
	}
}
