/*
 * Declares the mod's block registry under the "terminaleightyonemod" namespace and registers one
 * block, "terminal", built by TerminalBlock's constructor. TERMINAL only resolves once REGISTRY
 * has been registered on the mod event bus and block registration has run.
 */
package net.mcreator.terminaleightyonemod.init;

import net.mcreator.terminaleightyonemod.block.TerminalBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TerminaleightyonemodModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "terminaleightyonemod");
	public static final RegistryObject<Block> TERMINAL = REGISTRY.register("terminal", TerminalBlock::new);
}
