/*
 * Registers the console terminal menu type and defines the keyed state store that menus share with
 * screens. State lives in a map keyed "type:name". sendMenuStateUpdate writes the map locally and
 * mirrors the value to the other side, where MenuStateUpdateMessage writes it under the same key.
 */
package net.mcreator.terminaleightyonemod.init;

import net.mcreator.terminaleightyonemod.TerminaleightyonemodMod;
import net.mcreator.terminaleightyonemod.network.MenuStateUpdateMessage;
import net.mcreator.terminaleightyonemod.world.inventory.ConsoleTerminalMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import java.util.Map;

public class TerminaleightyonemodModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, TerminaleightyonemodMod.MODID);
	public static final RegistryObject<MenuType<ConsoleTerminalMenu>> CONSOLE_TERMINAL = REGISTRY.register("console_terminal", () -> IForgeMenuType.create(ConsoleTerminalMenu::new));

	public interface MenuAccessor {
		Map<String, Object> getMenuState();

		/**
		 * A server sends only to the given player. A client first refreshes f_91080_ if it is a
		 * ScreenAccessor and needClientUpdate is set, then tells the server. Example: type 1, name
		 * "flag", true is stored under "1:flag". elementState must be a String when the type is 0
		 * and a Boolean otherwise, or the cast in MenuStateUpdateMessage.buffer throws
		 * ClassCastException.
		 */
		default void sendMenuStateUpdate(Player player, int elementType, String name, Object elementState, boolean needClientUpdate) {
			getMenuState().put(elementType + ":" + name, elementState);
			if (player instanceof ServerPlayer serverPlayer) {
				TerminaleightyonemodMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new MenuStateUpdateMessage(elementType, name, elementState));
			} else {
				if (needClientUpdate && Minecraft.m_91087_().f_91080_ instanceof TerminaleightyonemodModScreens.ScreenAccessor accessor)
					accessor.updateMenuState(elementType, name, elementState);
				TerminaleightyonemodMod.PACKET_HANDLER.sendToServer(new MenuStateUpdateMessage(elementType, name, elementState));
			}
		}

		@SuppressWarnings("unchecked")
		default <T> T getMenuState(int elementType, String name, T defaultValue) {
			// The cast is unchecked, so a stored value of another type only fails where the caller
			// uses it as T.
			return (T) getMenuState().getOrDefault(elementType + ":" + name, defaultValue);
		}
	}
}
