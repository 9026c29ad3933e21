/*
 * Client-side GUI for the console terminal menu, made of a text box named "run", two checkboxes
 * named "serverinput" and "clientinput", and a button. Each widget change is pushed to the menu
 * through sendMenuStateUpdate under the widget's name, while updateMenuState writes incoming
 * values back onto the widgets. The button sends a ConsoleTerminalButtonMessage to the server and
 * also runs the same handler locally, both with id 0 and the block position copied from the menu.
 * A shared flag keeps values applied by updateMenuState from being sent back out.
 */
package net.mcreator.terminaleightyonemod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.terminaleightyonemod.TerminaleightyonemodMod;
import net.mcreator.terminaleightyonemod.init.TerminaleightyonemodModScreens;
import net.mcreator.terminaleightyonemod.network.ConsoleTerminalButtonMessage;
import net.mcreator.terminaleightyonemod.world.inventory.ConsoleTerminalMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ConsoleTerminalScreen extends AbstractContainerScreen<ConsoleTerminalMenu> implements TerminaleightyonemodModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only while updateMenuState runs; the text responder and both checkbox overrides test
	 * it, so a value applied from outside is not echoed back as a new update.
	 */
	private boolean menuStateUpdateActive = false;
	private EditBox run;
	private Checkbox serverinput;
	private Checkbox clientinput;
	private Button button_run_command;
	private static final ResourceLocation texture = new ResourceLocation("terminaleightyonemod:textures/screens/console_terminal.png");

	public ConsoleTerminalScreen(ConsoleTerminalMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two fields serve as both the drawn size and the texture size in m_7286_.
		this.f_97726_ = 0;
		this.f_97727_ = 166;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("run"))
				run.m_94144_(stringState);
		}
		if (elementType == 1 && elementState instanceof Boolean logicState) {
			if (name.equals("serverinput")) {
				// m_5691_ runs only when m_93840_() differs from the incoming value, so a repeated
				// update with the same value changes nothing.
				if (serverinput.m_93840_() != logicState)
					serverinput.m_5691_();
			} else if (name.equals("clientinput")) {
				if (clientinput.m_93840_() != logicState)
					clientinput.m_5691_();
			}
		}
		menuStateUpdateActive = false;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		run.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is checked before the text box, so it calls m_6915_ on the player even
		// while typing.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// While run reports m_93696_, keys go only to it and its result is returned, so they never
		// reach the superclass handler.
		if (run.m_93696_())
			return run.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		// The text is read before the super call and written back after it, because m_7856_
		// replaces run with a new EditBox that starts without this text.
		String runValue = run.m_94155_();
		super.m_6574_(minecraft, width, height);
		run.m_94144_(runValue);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The label uses a negative x offset, placing it in the same left-hand area as the text
		// box at -195.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.terminaleightyonemod.console_terminal.label_terminalconsole"), -201, 3, -13408768, true);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		run = new EditBox(this.f_96547_, this.f_97735_ + -195, this.f_97736_ + 178, 290, 18, Component.m_237115_("gui.terminaleightyonemod.console_terminal.run"));
		run.m_94199_(8192);
		// Every content change is sent as a type 0 update under "run", unless the change came from
		// updateMenuState.
		run.m_94151_(content -> {
			if (!menuStateUpdateActive)
				f_97732_.sendMenuStateUpdate(entity, 0, "run", content, false);
		});
		run.m_257771_(Component.m_237115_("gui.terminaleightyonemod.console_terminal.run"));
		this.m_7787_(run);
		// Handler id 0 together with x, y, z identifies the press; the message goes to the server
		// and handleButtonAction is also called directly on the client.
		button_run_command = Button.m_253074_(Component.m_237115_("gui.terminaleightyonemod.console_terminal.button_run_command"), e -> {
			// Send the button press data to server
			TerminaleightyonemodMod.PACKET_HANDLER.sendToServer(new ConsoleTerminalButtonMessage(0, x, y, z));
			ConsoleTerminalButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 112, this.f_97736_ + 176, 80, 20).m_253136_();
		m_142416_(button_run_command);
		// Each checkbox overrides m_5691_ to report its m_93840_() value as a type 1 update after
		// the superclass call has run, unless updateMenuState triggered it.
		serverinput = new Checkbox(this.f_97735_ + 137, this.f_97736_ + -19, 20, 20, Component.m_237115_("gui.terminaleightyonemod.console_terminal.serverinput"), false) {
			@Override
			public void m_5691_() {
				super.m_5691_();
				if (!menuStateUpdateActive)
					f_97732_.sendMenuStateUpdate(entity, 1, "serverinput", m_93840_(), false);
			}
		};
		m_142416_(serverinput);
		clientinput = new Checkbox(this.f_97735_ + 63, this.f_97736_ + -19, 20, 20, Component.m_237115_("gui.terminaleightyonemod.console_terminal.clientinput"), false) {
			@Override
			public void m_5691_() {
				super.m_5691_();
				if (!menuStateUpdateActive)
					f_97732_.sendMenuStateUpdate(entity, 1, "clientinput", m_93840_(), false);
			}
		};
		m_142416_(clientinput);
	}

	@Override
	protected void m_181908_() {
		super.m_181908_();
		run.m_94120_();
	}
}
