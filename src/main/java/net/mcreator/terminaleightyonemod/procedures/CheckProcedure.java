/*
 * Runs a typed terminal command for a player, reading the "run" text and the "clientinput" and
 * "serverinput" flags from the player's f_36096_ menu when that menu is a MenuAccessor; these are
 * the same names the console screen sends. clientinput is tested first, so when both flags are set
 * only client commands are matched, and with neither set nothing happens. A command must match the
 * whole text exactly, case included. An unmatched command sends an error message and calls m_6915_
 * on the player, while a matched one does neither.
 */
package net.mcreator.terminaleightyonemod.procedures;

import net.mcreator.terminaleightyonemod.init.TerminaleightyonemodModMenus;
import net.mcreator.terminaleightyonemod.network.TerminaleightyonemodModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class CheckProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any menu is read.
		if (entity == null)
			return;
		// A flag the menu never received defaults to false, so it counts as unticked.
		if (entity instanceof Player _plrCheckbox && _plrCheckbox.f_36096_ instanceof TerminaleightyonemodModMenus.MenuAccessor _menu
				&& _menu.getMenuState(1, "clientinput", Boolean.valueOf(false)).booleanValue() == true) {
			if (((entity instanceof Player _plrTextbox && _plrTextbox.f_36096_ instanceof TerminaleightyonemodModMenus.MenuAccessor
					_mt) ? _mt.getMenuState(0, "run", "")
					: "").equals("client.cheat1")) {
				// All three stacks spawn at the given x, y, z and only on a ServerLevel; on a
				// client level this branch does nothing.
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Blocks.f_50074_));
					entityToSpawn.m_32010_(0);
					entityToSpawn.m_149678_();
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Blocks.f_50090_));
					entityToSpawn.m_32010_(0);
					entityToSpawn.m_149678_();
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Blocks.f_50075_));
					entityToSpawn.m_32010_(0);
					entityToSpawn.m_149678_();
					_level.m_7967_(entityToSpawn);
				}
			} else if ((((entity instanceof Player _plrTextbox && _plrTextbox.f_36096_ instanceof TerminaleightyonemodModMenus.MenuAccessor _mt)
					? _mt.getMenuState(0, "run", "")
					: "")).equals("client.GodmodeToggle")) {
				// The flag is inverted, so false becomes true and true becomes false, and
				// markSyncDirty follows each write. If the capability is absent, the check reads a
				// fresh PlayerVariables, but ifPresent then writes nothing, so godmode stays
				// unchanged.
				if (!((entity.getCapability(TerminaleightyonemodModVariables.PLAYER_VARIABLES, null).orElse(new TerminaleightyonemodModVariables.PlayerVariables())).godmode)) {
					entity.getCapability(TerminaleightyonemodModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.godmode = true;
						capability.markSyncDirty();
					});
				} else {
					entity.getCapability(TerminaleightyonemodModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.godmode = false;
						capability.markSyncDirty();
					});
				}
			} else {
				// The message is sent only where m_5776_() is false, but m_6915_ runs on either
				// side. For example, empty "run" text with clientinput ticked lands here.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("ERROR: Command Not Found."), (false));
				if (entity instanceof Player _player)
					_player.m_6915_();
			}
		} else if (entity instanceof Player _plrCheckbox && _plrCheckbox.f_36096_ instanceof TerminaleightyonemodModMenus.MenuAccessor _menu
				&& _menu.getMenuState(1, "serverinput", Boolean.valueOf(false)).booleanValue() == true) {
			if (((entity instanceof Player _plrTextbox && _plrTextbox.f_36096_ instanceof TerminaleightyonemodModMenus.MenuAccessor _mt)
					? _mt.getMenuState(0, "run", "")
					: "").equals("server.GamemodeOverwrite=Creative")) {
				// m_143403_ needs a ServerPlayer, so on the client the game mode is left unchanged
				// with no message.
				if (entity instanceof ServerPlayer _player)
					_player.m_143403_(GameType.CREATIVE);
			} else if ((((entity instanceof Player _plrTextbox && _plrTextbox.f_36096_ instanceof TerminaleightyonemodModMenus.MenuAccessor _mt)
					? _mt.getMenuState(0, "run", "")
					: "")).equals("server.GamemodeOverwrite=Survival")) {
				if (entity instanceof ServerPlayer _player)
					_player.m_143403_(GameType.SURVIVAL);
			} else {
				// This is the same error path as the client branch, reached when serverinput is
				// ticked and the text matches neither game mode command.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("ERROR: Command Not Found."), (false));
				if (entity instanceof Player _player)
					_player.m_6915_();
			}
		}
	}
}
