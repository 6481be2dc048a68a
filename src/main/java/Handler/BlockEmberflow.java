/*
 * Defines the emberflow fluid block. The constructor gets or registers the "emberflow" Fluid
 * through createFluid and keeps it in the static emberflowFluid, which the mod class and icon
 * setup later read. Flow into a space that sits on soul soil and touches blue ice turns that space
 * into the configured replacement block instead of fluid. When the evaporation flag is set, the
 * server removes any block added in dimension 0. On the client, the block gives off occasional
 * lava particles and sounds.
 */
package Handler;

import com.velnovo.basaltgen.basaltgen;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

public class BlockEmberflow extends BlockFluidClassic {
    
	/**
	 * Set by createFluid before the superclass constructor receives it; the mod class links it to
	 * the block and registers it as a bucket fluid.
	 */
	public static Fluid emberflowFluid;
    private IIcon[] theIcon;

    public BlockEmberflow() {
        // createFluid runs as the superclass argument, so emberflowFluid is already set when the
        // constructor body links the fluid to this block.
        super(createFluid(), Material.field_151587_i);
        this.func_149663_c("emberflow");
        this.func_149658_d("basaltgen:emberflow");
        this.func_149715_a(1.0F);
        this.func_149675_a(true);
        this.setQuantaPerBlock(8);
        if (emberflowFluid != null) emberflowFluid.setBlock(this);
    }

    /**
     * Reuses a fluid already registered under "emberflow" instead of registering a second one, so
     * density, viscosity and luminosity are set only when this call creates the fluid.
     */
    private static Fluid createFluid() {
        Fluid f = FluidRegistry.getFluid("emberflow");
        if (f == null) {
            emberflowFluid = new Fluid("emberflow").setDensity(3000).setViscosity(6000).setLuminosity(15);
            FluidRegistry.registerFluid(emberflowFluid);
            return emberflowFluid;
        } else {
            // Already registered; use the registered fluid.
            emberflowFluid = f;
            return emberflowFluid;
        }
    }
    
    @Override
    protected void flowIntoBlock(World world, int x, int y, int z, int meta) {
        // findBlock returns null when the named mod or block is absent, and the checks below allow
        // for that.
        Block blockAt = world.func_147439_a(x, y, z);

        Block soulSoil = GameRegistry.findBlock("netherlicious", "SoulSoil");
        Block blueIceBlueIce = GameRegistry.findBlock("blueice", "blueIce");
        Block blueIceEtfuturum = GameRegistry.findBlock("etfuturum", "blue_ice");

        // The reaction applies only where the fluid could actually flow: air, or a block whose
        // material is replaceable.
        if (blockAt.isAir(world, x, y, z) || blockAt.func_149688_o().func_76222_j()) {
            Block below = world.func_147439_a(x, y - 1, z);
            boolean hasBlueIce = false;
            Block[] nearbyBlocks = {
                world.func_147439_a(x + 1, y, z),
                world.func_147439_a(x - 1, y, z),
                world.func_147439_a(x, y, z + 1),
                world.func_147439_a(x, y, z - 1),
                world.func_147439_a(x, y + 1, z)
            };
            for (Block b : nearbyBlocks) {
                // Requiring b to be non-null stops a null lookup for an absent ice mod from
                // counting as a match.
                if (b != null && (b == blueIceBlueIce || b == blueIceEtfuturum)) {
                    hasBlueIce = true;
                    break;
                }
            }

            // All three conditions must hold. Fluid flowing onto soul soil beside blue ice becomes
            // basaltgen.replacementBlock with its meta, as resolved in postInit, and the return
            // skips normal spreading.
            if (soulSoil != null && below == soulSoil && hasBlueIce) {
                world.func_147465_d(x, y, z, basaltgen.replacementBlock, basaltgen.replacementMeta, 3);
                // Play fizz sound
                world.func_72908_a(x + .5, y + .5, z + .5, "random.fizz", 0.5F,
                        2.6F + (world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) * 0.8F);
                return;
            }
        }

        // default fluid flow behavior
        super.flowIntoBlock(world, x, y, z, meta);
    }
    // emberflow particle and sound effects
    @SideOnly(Side.CLIENT)
    @Override
    public void func_149734_b(World world, int x, int y, int z, Random rand) {
    	super.func_149734_b(world, x, y, z, rand);
    	// About one call in 30 emits a particle just above the top face, rising at 0.05 to 0.10.
    	if (rand.nextInt(30) == 0) {
    	double particleX = x + rand.nextDouble();
    	double particleY = y + 1.0;
    	double particleZ = z + rand.nextDouble();
    	double motionX = 0.0;
    	double motionY = 0.05 + rand.nextDouble() * 0.05;
    	double motionZ = 0.0;

    	world.func_72869_a("lava", particleX, particleY, particleZ, motionX, motionY, motionZ);
    	}
    	// One call in 1000 plays the lava sound at the block centre, with pitch between 0.9 and
    	// 1.1.
    	if (rand.nextInt(1000) == 0) {
    		double soundX = x + 0.5D;
    	    double soundY = y + 0.5D;
    	    double soundZ = z + 0.5D;
    	    world.func_72980_b(soundX, soundY, soundZ, "liquid.lava", 0.5F, 0.9F + rand.nextFloat() * 0.2F, false);
    	}
    }
    
    // emberflow vaporization
    @Override
    public void func_149726_b(World world, int x, int y, int z) {
        super.func_149726_b(world, x, y, z);
        // Only the server acts, and only when the config flag is on; the config describes
        // dimension 0 as the Overworld.
        if (!world.field_72995_K && basaltgen.enableEmberflowEvaporation) {
            if (world.field_73011_w.field_76574_g == 0) {
                // Pitch is 2.6 plus 0.8 times the difference of two random floats, so it falls
                // between about 1.8 and 3.4.
                world.func_72908_a(x + 0.5, y + 0.5, z + 0.5, "random.fizz", 0.5F, 2.6F + (world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) * 0.8F);
                for (int i = 0; i < 3; i++) {
                    double px = x + world.field_73012_v.nextDouble();
                    double py = y + world.field_73012_v.nextDouble();
                    double pz = z + world.field_73012_v.nextDouble();
                    world.func_72869_a("smoke", px, py, pz, 0, 0.05, 0);
                }
                world.func_147468_f(x, y, z);
            }
        }
    }

    // Icons
    @Override
    public void func_149651_a(IIconRegister register) {
        // Sets the Fluid's icons too, so emberflowFluid must already exist when icons are
        // registered.
        theIcon = new IIcon[2];
        theIcon[0] = register.func_94245_a("basaltgen:emberflow_still");
        theIcon[1] = register.func_94245_a("basaltgen:emberflow_flow");
        this.field_149761_L = theIcon[0];
        emberflowFluid.setIcons(theIcon[0], theIcon[1]);
    }

    @Override
    public IIcon func_149691_a(int side, int meta) {
        // Metadata 0, the source, shows the still texture; every other level shows the flowing
        // one.
        return meta == 0 ? theIcon[0] : theIcon[1];
    }
}
