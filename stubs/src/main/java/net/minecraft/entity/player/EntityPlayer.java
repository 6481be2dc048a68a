package net.minecraft.entity.player;

import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** Stand-in for the game's player: a world, an inventory with a held slot, and dropping. */
public class EntityPlayer {
	public final World field_70170_p;
	public final InventoryPlayer field_71071_by = new InventoryPlayer();
	public final Container field_71069_bz = new Container();

	public EntityPlayer(World world) {
		field_70170_p = world;
	}

	public ItemStack func_70694_bm() {
		return field_71071_by.field_70462_a[field_71071_by.field_70461_c];
	}

	/** Slot 0 is the held item. */
	public void func_70062_b(int slot, ItemStack stack) {
		if (slot == 0) field_71071_by.field_70462_a[field_71071_by.field_70461_c] = stack;
	}

	/** Drops the stack into the world. */
	public void func_71019_a(ItemStack stack, boolean randomly) {
		System.out.println("dropped " + stack);
		field_70170_p.dropped.add(stack);
	}
}
