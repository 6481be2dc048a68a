package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

/** Stand-in for Forge's OreDictionary: stacks listed under a name; vanilla planks as plankWood. */
public class OreDictionary {
	public static final int WILDCARD_VALUE = 32767;
	private static final Map<String, List<ItemStack>> ores = new HashMap<>();

	static {
		// Only planks are listed here; Forge also lists vanilla logs, sticks, ores and more.
		registerOre("plankWood", new ItemStack(Blocks.field_150344_f, 1, WILDCARD_VALUE));
	}

	public static void registerOre(String name, ItemStack ore) {
		getOres(name).add(ore);
	}

	public static List<ItemStack> getOres(String name) {
		return ores.computeIfAbsent(name, n -> new ArrayList<>());
	}
}
