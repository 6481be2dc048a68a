package Handler;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

/**
 * Right-clicking crying blackstone or crying obsidian with an empty bucket turns it into the plain
 * block and gives a SPECTRAL_BUCKET.
 */
public class CryingBlockBucketHandler {

	/**
	 * Filled by lookups in basaltgen.init. They are null when the providing mod is absent.
	 */
	public static Block CRYING_BLACKSTONE;
	public static Block BLACKSTONE;
	public static Block CRYING_OBSIDIAN;
	public static Item SPECTRAL_BUCKET;

	@SubscribeEvent
	public void onPlayerInteract(PlayerInteractEvent event) {
		if (event.action != PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK)
			return;

		EntityPlayer player = event.entityPlayer;
		World world = event.world;
		int x = event.x, y = event.y, z = event.z;

		if (world.field_72995_K)
			return; // server-side only

		ItemStack heldItem = player.func_70694_bm();
		// Only an empty bucket in hand does anything
		if (heldItem == null || heldItem.func_77973_b() != Items.field_151133_ar) {
			return;
		}

		Block clicked = world.func_147439_a(x, y, z);

		// Crying blackstone -> blackstone
		if (clicked == CRYING_BLACKSTONE) {
			world.func_147449_b(x, y, z, BLACKSTONE);
			consumeBucketAndGiveSpectral(player, heldItem);
			world.func_72908_a(x + 0.5, y + 0.5, z + 0.5, "basaltgen:bottle_fill_water1", 1.0F, 1.0F);
			// Cancelling stops the normal empty-bucket use from also running on this click.
			event.setCanceled(true);
			return;
		}

		// Crying obsidian -> obsidian
		if (clicked == CRYING_OBSIDIAN) {
			world.func_147449_b(x, y, z, Blocks.field_150343_Z);
			consumeBucketAndGiveSpectral(player, heldItem);
			world.func_72908_a(x + 0.5, y + 0.5, z + 0.5, "basaltgen:bottle_fill_water1", 1.0F, 1.0F);
			event.setCanceled(true);
			return;
		}
	}

	private void consumeBucketAndGiveSpectral(EntityPlayer player, ItemStack heldItem) {
	    // 1. Consume 1 Bucket from held stack (or clear slot if last one)
	    heldItem.field_77994_a--;
	    if (heldItem.field_77994_a <= 0) {
	        // Clears the held slot once the count reaches zero, so no zero-size stack stays in
	        // hand.
	        player.func_70062_b(0, null);
	    }

	    // 2. Give/drop the SPECTRAL BUCKET instead of Water Bucket
	    ItemStack spectral = new ItemStack(SPECTRAL_BUCKET);
	    // Returns false when there is no room, and the item is then dropped instead.
	    if (!player.field_71071_by.func_70441_a(spectral)) {
	        // Drop it in the world if inventory is full
	        player.func_71019_a(spectral, false);
	    }

	    // 3. Sync inventory + client
	    player.field_71071_by.func_70296_d();
	    player.field_71069_bz.func_75142_b();
	}

}
