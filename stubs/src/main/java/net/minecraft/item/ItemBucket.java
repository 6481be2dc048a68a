package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.world.World;

/** Stand-in for the game's ItemBucket: a filled bucket places its block. */
public class ItemBucket extends Item {
	private final Block field_77876_a;

	public ItemBucket(Block contents) {
		field_77876_a = contents;
	}

	public boolean func_77875_a(World world, int x, int y, int z) {
		Block at = world.func_147439_a(x, y, z);
		if (!at.isAir(world, x, y, z) && !at.func_149688_o().func_76222_j()) return false;
		return world.func_147465_d(x, y, z, field_77876_a, 0, 3);
	}
}
