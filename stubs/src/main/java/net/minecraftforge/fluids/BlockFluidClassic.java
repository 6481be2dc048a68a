package net.minecraftforge.fluids;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.World;

/**
 * Stand-in for Forge's BlockFluidClassic: meta 0 is the source; an update tick flows below, or on
 * the four sides at the next meta, where the place is air or replaceable.
 */
public class BlockFluidClassic extends Block {
	protected final Fluid fluid;
	protected int quantaPerBlock = 8;

	public BlockFluidClassic(Fluid fluid, Material material) {
		super(material);
		this.fluid = fluid;
	}

	public BlockFluidClassic setQuantaPerBlock(int quanta) {
		quantaPerBlock = quanta;
		return this;
	}

	public void func_149674_a(World world, int x, int y, int z, Random rand) {
		if (canFlowInto(world, x, y - 1, z)) {
			flowIntoBlock(world, x, y - 1, z, 1);
			return;
		}
		int meta = world.func_72805_g(x, y, z) + 1;
		if (meta >= quantaPerBlock) return;
		int[][] sides = { { 1, 0 }, { -1, 0 }, { 0, 1 }, { 0, -1 } };
		for (int[] side : sides) {
			if (canFlowInto(world, x + side[0], y, z + side[1])) flowIntoBlock(world, x + side[0], y, z + side[1], meta);
		}
	}

	private boolean canFlowInto(World world, int x, int y, int z) {
		Block block = world.func_147439_a(x, y, z);
		return block != this && (block.isAir(world, x, y, z) || block.func_149688_o().func_76222_j());
	}

	protected void flowIntoBlock(World world, int x, int y, int z, int meta) {
		world.func_147465_d(x, y, z, this, meta, 3);
	}
}
