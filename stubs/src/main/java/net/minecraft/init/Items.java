package net.minecraft.init;

import static cpw.mods.fml.common.registry.GameRegistry.register;

import net.minecraft.item.Item;

/** Stand-in for the game's vanilla items, registered as minecraft:name. */
public class Items {
	/**
	 * Plain items in this stub; the game's buckets are ItemBucket objects, and its lava bucket has
	 * the empty bucket as its container item.
	 */
	public static final Item field_151133_ar = register("minecraft:bucket", new Item());
	public static final Item field_151065_br = register("minecraft:blaze_powder", new Item());
	public static final Item field_151129_at = register("minecraft:lava_bucket", new Item());
	public static final Item field_151073_bk = register("minecraft:ghast_tear", new Item());
	public static final Item field_151007_F = register("minecraft:string", new Item());
	public static final Item field_151055_y = register("minecraft:stick", new Item());
}
