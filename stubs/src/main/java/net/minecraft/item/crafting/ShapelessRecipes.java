package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.ShapedOreRecipe;

/** Stand-in for the game's shapeless recipe: the same ingredients in any places. */
public class ShapelessRecipes implements IRecipe {
	private final ItemStack output;
	private final List<Object> input;

	public ShapelessRecipes(ItemStack output, List<Object> input) {
		this.output = output;
		this.input = input;
	}

	@Override
	public boolean func_77569_a(ItemStack[] grid) {
		List<Object> left = new ArrayList<>(input);
		for (ItemStack stack : grid) {
			if (stack == null) continue;
			// Ingredients may also be ore names here, whereas the game's ShapelessRecipes holds
			// only item stacks.
			Object hit = left.stream().filter(want -> ShapedOreRecipe.matches(want, stack)).findFirst().orElse(null);
			if (hit == null) return false;
			left.remove(hit);
		}
		return left.isEmpty();
	}

	@Override
	public ItemStack func_77571_b() {
		return output;
	}
}
