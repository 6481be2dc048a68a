package Handler;

import com.velnovo.basaltgen.basaltgen;

import cpw.mods.fml.common.IFuelHandler;

import net.minecraft.item.ItemStack;

/**
 * Lets the emberflow bucket burn in a furnace. Other items are no fuel of this mod.
 */
public class EmberflowFuelHandler implements IFuelHandler {

    @Override
    public int getBurnTime(ItemStack fuel) {
        // 20000 ticks, as long as a lava bucket burns, since emberflow matches Forge's lava.
        return fuel.func_77973_b() == basaltgen.emberflowBucket ? 20000 : 0;
    }
}
