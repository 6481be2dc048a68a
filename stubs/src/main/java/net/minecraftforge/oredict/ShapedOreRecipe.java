package net.minecraftforge.oredict;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

/**
 * Stand-in for Forge's ShapedOreRecipe, and for the game's shaped recipes: the rows as given, each
 * character an Item, a Block, an ItemStack (its item and meta) or an ore name.
 */
public class ShapedOreRecipe implements IRecipe {
	private final ItemStack output;
	private final Object[] input = new Object[9];

	public ShapedOreRecipe(ItemStack output, Object... recipe) {
		this.output = output;
		int rows = 0;
		while (recipe[rows] instanceof String) rows++;
		Map<Character, Object> keys = new HashMap<>();
		for (int i = rows; i < recipe.length; i += 2) keys.put((Character) recipe[i], recipe[i + 1]);
		for (int row = 0; row < rows; row++) {
			String line = (String) recipe[row];
			for (int column = 0; column < line.length(); column++) input[row * 3 + column] = keys.get(line.charAt(column));
		}
	}

	@Override
	public boolean func_77569_a(ItemStack[] grid) {
		for (int i = 0; i < 9; i++) {
			if (!matches(input[i], grid[i])) return false;
		}
		return true;
	}

	@Override
	public ItemStack func_77571_b() {
		return output;
	}

	/** Whether a stack (null when empty) fits an ingredient (null for an empty place). */
	public static boolean matches(Object want, ItemStack have) {
		if (want == null || have == null) return want == have;
		if (want instanceof String) return OreDictionary.getOres((String) want).stream().anyMatch(ore -> matches(ore, have));
		if (want instanceof ItemStack) {
			ItemStack stack = (ItemStack) want;
			return stack.func_77973_b() == have.func_77973_b()
					&& (stack.func_77960_j() == OreDictionary.WILDCARD_VALUE || stack.func_77960_j() == have.func_77960_j());
		}
		return (want instanceof Block ? Item.func_150898_a((Block) want) : want) == have.func_77973_b();
	}
}
