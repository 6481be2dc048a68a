package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

/**
 * Stand-in for the game's World: a block and a meta at each place, air where nothing was set.
 * Sounds and particles are printed and kept in effects, dropped stacks in dropped.
 */
public class World {
	public final boolean field_72995_K;
	public final WorldProvider field_73011_w = new WorldProvider();
	public Random field_73012_v = new Random();
	public final List<String> effects = new ArrayList<>();
	public final List<ItemStack> dropped = new ArrayList<>();
	private final Map<List<Integer>, Block> blocks = new HashMap<>();
	private final Map<List<Integer>, Integer> metas = new HashMap<>();

	public World(int dimension, boolean remote) {
		field_73011_w.field_76574_g = dimension;
		field_72995_K = remote;
	}

	public Block func_147439_a(int x, int y, int z) {
		return blocks.getOrDefault(Arrays.asList(x, y, z), Blocks.field_150350_a);
	}

	public int func_72805_g(int x, int y, int z) {
		return metas.getOrDefault(Arrays.asList(x, y, z), 0);
	}

	/**
	 * Unlike the game, this takes any y, always returns true and ignores flags, and it calls the
	 * block's func_149726_b even when field_72995_K is set.
	 */
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
		blocks.put(Arrays.asList(x, y, z), block);
		metas.put(Arrays.asList(x, y, z), meta);
		block.func_149726_b(this, x, y, z);
		return true;
	}

	public boolean func_147449_b(int x, int y, int z, Block block) {
		return func_147465_d(x, y, z, block, 0, 3);
	}

	public boolean func_147468_f(int x, int y, int z) {
		return func_147449_b(x, y, z, Blocks.field_150350_a);
	}

	public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch) {
		effect("sound " + sound, x, y, z);
	}

	public void func_72980_b(double x, double y, double z, String sound, float volume, float pitch, boolean delayed) {
		effect("sound " + sound, x, y, z);
	}

	public void func_72869_a(String particle, double x, double y, double z, double motionX, double motionY, double motionZ) {
		effect("particle " + particle, x, y, z);
	}

	private void effect(String what, double x, double y, double z) {
		System.out.println(what + " at " + x + " " + y + " " + z);
		effects.add(what);
	}
}
