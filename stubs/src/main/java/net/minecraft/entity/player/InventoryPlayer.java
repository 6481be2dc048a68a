package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

/** Stand-in for the game's player inventory: 36 slots, the held one at field_70461_c. */
public class InventoryPlayer {
	public final ItemStack[] field_70462_a = new ItemStack[36];
	public int field_70461_c;

	/** Puts the stack into the first empty slot; false when there is none. */
	public boolean func_70441_a(ItemStack stack) {
		for (int i = 0; i < field_70462_a.length; i++) {
			if (field_70462_a[i] == null) {
				field_70462_a[i] = stack;
				return true;
			}
		}
		return false;
	}

	/** Marks the inventory to be saved; nothing is saved here. */
	public void func_70296_d() {
	}
}
