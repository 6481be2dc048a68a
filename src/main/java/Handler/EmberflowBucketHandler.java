/*
 * Lets an empty bucket pick up emberflow. When the targeted block is an emberflow source, it is
 * removed and the event's result becomes the mod's filled bucket; other targets are left to other
 * handlers.
 */
package Handler;

import com.velnovo.basaltgen.basaltgen;

import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.FillBucketEvent;

public class EmberflowBucketHandler {
    @SubscribeEvent
    public void onBucketFill(FillBucketEvent event) {
        World world = event.world;
        MovingObjectPosition target = event.target;
        if (target == null) return;

        int x = target.field_72311_b;
        int y = target.field_72312_c;
        int z = target.field_72309_d;

        Block block = world.func_147439_a(x, y, z);

        // Check for source emberflow only (metadata 0)
        if (block == basaltgen.emberflowBlock && world.func_72805_g(x, y, z) == 0) {
            // Remove block from world
            world.func_147468_f(x, y, z);

            // Give filled bucket
            event.result = new ItemStack(basaltgen.emberflowBucket);
            // ALLOW tells Forge to give the player event.result; without it, the stack set above
            // would not be used.
            event.setResult(Event.Result.ALLOW);
        }
    }
}
