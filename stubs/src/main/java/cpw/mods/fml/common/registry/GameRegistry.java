package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.IFuelHandler;
import cpw.mods.fml.common.Loader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraftforge.oredict.ShapedOreRecipe;

/**
 * Stand-in for FML's GameRegistry: blocks and items under modid:name (a block's item under its
 * name too), recipes, fuel handlers, and the crafting table's and furnace's questions.
 */
public class GameRegistry {
	public static final Map<String, Block> blocks = new LinkedHashMap<>();
	public static final Map<String, Item> items = new LinkedHashMap<>();
	public static final List<IRecipe> recipes = new ArrayList<>();
	public static final List<IFuelHandler> fuelHandlers = new ArrayList<>();

	public static <T> T register(String id, T blockOrItem) {
		if (blockOrItem instanceof Block) {
			blocks.put(id, (Block) blockOrItem);
			items.put(id, Item.func_150898_a((Block) blockOrItem));
		} else {
			items.put(id, (Item) blockOrItem);
		}
		return blockOrItem;
	}

	public static Block registerBlock(Block block, String name) {
		return register(Loader.activeModId + ":" + name, block);
	}

	public static void registerItem(Item item, String name) {
		register(Loader.activeModId + ":" + name, item);
	}

	public static Block findBlock(String modid, String name) {
		return blocks.get(modid + ":" + name);
	}

	public static Item findItem(String modid, String name) {
		return items.get(modid + ":" + name);
	}

	/** Shaped: rows, then character and Item, Block or ItemStack pairs. */
	public static void addRecipe(ItemStack output, Object... params) {
		addRecipe(new ShapedOreRecipe(output, params));
	}

	public static void addRecipe(IRecipe recipe) {
		recipes.add(recipe);
	}

	public static void addShapelessRecipe(ItemStack output, Object... params) {
		addRecipe(new ShapelessRecipes(output, Arrays.asList(params)));
	}

	public static void registerFuelHandler(IFuelHandler handler) {
		fuelHandlers.add(handler);
	}

	/** The furnace's question: the largest burn time that a fuel handler gives. */
	public static int getFuelValue(ItemStack fuel) {
		return fuelHandlers.stream().mapToInt(h -> h.getBurnTime(fuel)).max().orElse(0);
	}

	/** The crafting table's question: the output of the recipe that the grid (3 rows of 3) matches, or null. */
	public static ItemStack findMatchingRecipe(ItemStack[] grid) {
		return recipes.stream().filter(r -> r.func_77569_a(grid)).map(IRecipe::func_77571_b).findFirst().orElse(null);
	}
}
