/*
 * Swaps certain blocks the moment they are placed in dimension -1. Two block types become one
 * replacement, a third becomes another, and each swap adds ten smoke particles and a fizz sound.
 * The mod class registers this handler only when its optional mod is loaded and the config flag is
 * true.
 */
package Handler;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraftforge.event.world.BlockEvent;

public class DirtCorruptionHandler {

    @SubscribeEvent
    public void onBlockPlaced(BlockEvent.PlaceEvent event) {
        World world = event.world;
        Block block = event.placedBlock;
        int x = event.x;
        int y = event.y;
        int z = event.z;

        // Client worlds and every dimension other than -1 are skipped, so the swap happens once,
        // on the server.
        if (world.field_72995_K || world.field_73011_w.field_76574_g != -1) return;

        if (block == Blocks.field_150346_d || block == Blocks.field_150349_c) {
            corruptBlock(world, x, y, z, Blocks.field_150424_aL);
        } else if (block == Blocks.field_150354_m) {
            corruptBlock(world, x, y, z, Blocks.field_150425_aM);
        }
    }

    private void corruptBlock(World world, int x, int y, int z, Block replacement) {
        world.func_147449_b(x, y, z, replacement);
        
        for (int i = 0; i < 10; i++) {
            double px = x + world.field_73012_v.nextDouble();
            double py = y + world.field_73012_v.nextDouble();
            double pz = z + world.field_73012_v.nextDouble();
            world.func_72869_a("smoke", px, py, pz, 0, 0.05, 0);
        }
        
        // Pitch ranges from 0.8 to 1.2.
        world.func_72908_a(x + 0.5, y + 0.5, z + 0.5, "random.fizz", 0.4F, 0.8F + world.field_73012_v.nextFloat() * 0.4F);
    }
}
