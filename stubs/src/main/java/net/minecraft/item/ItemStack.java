package net.minecraft.item;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;

/** Stand-in for the game's ItemStack: an item, a size and a meta. */
public class ItemStack {
	private final Item item;
	public int field_77994_a;
	private final int meta;

	public ItemStack(Item item, int size, int meta) {
		this.item = item;
		field_77994_a = size;
		this.meta = meta;
	}

	public ItemStack(Item item, int size) {
		this(item, size, 0);
	}

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Block block, int size, int meta) {
		this(Item.func_150898_a(block), size, meta);
	}

	public ItemStack(Block block, int size) {
		this(block, size, 0);
	}

	public ItemStack(Block block) {
		this(block, 1);
	}

	public Item func_77973_b() {
		return item;
	}

	public int func_77960_j() {
		return meta;
	}

	@Override
	public String toString() {
		// Prints the name the item was registered under, or ? when it has none, whereas the game
		// prints the unlocalized name.
		return field_77994_a + "x" + GameRegistry.items.entrySet().stream().filter(e -> e.getValue() == item)
				.map(e -> e.getKey()).findFirst().orElse("?") + "@" + meta;
	}
}
