package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;

/** Stand-in for the game's IRecipe, on a crafting grid of 9 stacks (3 rows of 3, null where empty). */
public interface IRecipe {
	boolean func_77569_a(ItemStack[] grid);

	ItemStack func_77571_b();
}
