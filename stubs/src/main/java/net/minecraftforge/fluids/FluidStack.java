package net.minecraftforge.fluids;

/** Stand-in for Forge's FluidStack: an amount of a fluid in mB. */
public class FluidStack {
	public final Fluid fluid;
	public int amount;

	public FluidStack(Fluid fluid, int amount) {
		this.fluid = fluid;
		this.amount = amount;
	}
}
