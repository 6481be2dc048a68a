/*
 * Registers vanilla blocks as minecraft:name; all but air are rock here, unlike the game's sand.
 */
package net.minecraft.init;

import static cpw.mods.fml.common.registry.GameRegistry.register;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/** Stand-in for the game's vanilla blocks, registered as minecraft:name. */
public class Blocks {
	public static final Block field_150350_a = register("minecraft:air", new Block(Material.field_151579_a));
	public static final Block field_150424_aL = rock("netherrack");
	public static final Block field_150343_Z = rock("obsidian");
	public static final Block field_150346_d = rock("dirt");
	public static final Block field_150349_c = rock("grass");
	public static final Block field_150354_m = rock("sand");
	public static final Block field_150425_aM = rock("soul_sand");
	public static final Block field_150344_f = rock("planks");

	private static Block rock(String name) {
		return register("minecraft:" + name, new Block(Material.field_151576_e));
	}
}
