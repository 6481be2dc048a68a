package Handler;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.BonemealEvent;

/**
 * Registered only when the netherlicious mod id is loaded. Bonemeal on a weeping vine can grow
 * one more below its lowest block, and on a twisting vine one more above its highest block.
 */
public class BonemealExtraVinesHandler {

    @SubscribeEvent
    public void onBonemeal(BonemealEvent event) {
        World world = event.world;
        if (world.field_72995_K) return; // server-side only

        // Weeping vines grow down, twisting vines up.
        int step;
        if (event.block == GameRegistry.findBlock("netherlicious", "WeepingVines")) {
            step = -1;
        } else if (event.block == GameRegistry.findBlock("netherlicious", "TwistingVines")) {
            step = 1;
        } else {
            return;
        }

        int x = event.x, y = event.y + step, z = event.z;
        while (world.func_147439_a(x, y, z) == event.block) y += step;

        // A 1 in 2 chance. The event's result is left alone, so bonemeal's own use goes on.
        if (world.func_147439_a(x, y, z).isAir(world, x, y, z) && world.field_73012_v.nextInt(2) == 0) {
            world.func_147449_b(x, y, z, event.block);
        }
    }
}
