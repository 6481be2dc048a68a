package Handler;

import net.minecraft.block.Block;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBucket;
import net.minecraft.item.ItemStack;

/**
 * Filled emberflow bucket that places the given fluid block.
 */
public class ItemEmberflowBucket extends ItemBucket {

    public ItemEmberflowBucket(Block fluidBlock) {
        super(fluidBlock); // pass the Emberflow block to the bucket
        this.func_77655_b("emberflow_bucket");
        this.func_111206_d("basaltgen:emberflow_bucket"); // texture path in resources
        // Stack size is limited to 1, as with vanilla filled buckets.
        this.func_77625_d(1);               // standard bucket stack size
        this.func_77642_a(Items.field_151133_ar);   // returns an empty bucket when used
    }

    // Ensure crafting remainder works
    @Override
    public boolean hasContainerItem(ItemStack stack) {
        // Always reports a container, so crafting with this bucket leaves an empty bucket behind.
        return true;
    }

    @Override
    public Item func_77668_q() {
        return Items.field_151133_ar;
    }

    @Override
    public ItemStack getContainerItem(ItemStack itemStack) {
        // Returns a new empty bucket stack on every call.
        return new ItemStack(Items.field_151133_ar);
    }
}
