package net.minecraftforge.fluids;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Forge's FluidRegistry: fluids by name. */
public class FluidRegistry {
	public static final Map<String, Fluid> fluids = new LinkedHashMap<>();

	public static Fluid getFluid(String name) {
		return fluids.get(name);
	}

	/**
	 * Unlike Forge's, this gives the fluid no numeric id and posts no registration event.
	 */
	public static boolean registerFluid(Fluid fluid) {
		return fluids.putIfAbsent(fluid.fluidName, fluid) == null;
	}
}
