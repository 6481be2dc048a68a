package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.util.IIcon;

/** Stand-in for Forge's Fluid. */
public class Fluid {
	public final String fluidName;
	public Block block;
	public IIcon stillIcon, flowingIcon;

	public Fluid(String fluidName) {
		this.fluidName = fluidName;
	}

	/** Density, viscosity and luminosity are for the client and the game's physics, not kept here. */
	public Fluid setDensity(int density) {
		return this;
	}

	public Fluid setViscosity(int viscosity) {
		return this;
	}

	public Fluid setLuminosity(int luminosity) {
		return this;
	}

	public Fluid setBlock(Block block) {
		this.block = block;
		return this;
	}

	public Fluid setIcons(IIcon stillIcon, IIcon flowingIcon) {
		this.stillIcon = stillIcon;
		this.flowingIcon = flowingIcon;
		return this;
	}
}
