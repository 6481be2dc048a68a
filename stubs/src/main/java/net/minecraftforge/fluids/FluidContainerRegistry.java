package net.minecraftforge.fluids;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** Stand-in for Forge's FluidContainerRegistry: the fluid in each filled container. */
public class FluidContainerRegistry {
	public static final int BUCKET_VOLUME = 1000;
	private static final Map<Item, FluidStack> filled = new HashMap<>();

	public static boolean registerFluidContainer(FluidStack stack, ItemStack filledContainer, ItemStack emptyContainer) {
		// Keyed by item only; Forge also matches the meta.
		return filled.putIfAbsent(filledContainer.func_77973_b(), stack) == null;
	}

	public static FluidStack getFluidForFilledItem(ItemStack container) {
		return filled.get(container.func_77973_b());
	}
}
