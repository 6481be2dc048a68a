package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;

/** Stand-in for the game's Item. */
public class Item {
	private static final Map<Block, Item> blockItems = new HashMap<>();
	public int field_77777_bU = 64; // max stack size
	private Item containerItem;

	public static Item func_150898_a(Block block) {
		// Any block gets an item here, made on its first call, whereas the game gives null for a
		// block that has no item.
		return blockItems.computeIfAbsent(block, b -> new Item());
	}

	/** Names, textures and tabs are for the client, not kept here. */
	public Item func_77655_b(String name) {
		return this;
	}

	public Item func_111206_d(String name) {
		return this;
	}

	public Item func_77637_a(CreativeTabs tab) {
		return this;
	}

	public Item func_77625_d(int size) {
		field_77777_bU = size;
		return this;
	}

	public Item func_77642_a(Item container) {
		containerItem = container;
		return this;
	}

	public Item func_77668_q() {
		return containerItem;
	}

	public boolean hasContainerItem(ItemStack stack) {
		return func_77668_q() != null;
	}

	public ItemStack getContainerItem(ItemStack stack) {
		return hasContainerItem(stack) ? new ItemStack(func_77668_q()) : null;
	}
}
