/*
 * Mod entry point; FML calls its three lifecycle handlers in order. preInit refuses to load unless
 * one of two ice mods is present, reads the config, creates and registers the emberflow block, its
 * bucket and two plain items, and links the bucket to the fluid. init adds recipes and event
 * handlers, most of them only when their optional mod and blocks are found, and fills the
 * crying-block handler's static fields. postInit turns the configured replacement string into
 * replacementBlock and replacementMeta, which BlockEmberflow reads when its flow reaction fires.
 */
package com.velnovo.basaltgen;

import Handler.BlockEmberflow;
import Handler.BonemealExtraVinesHandler;
import Handler.CryingBlockBucketHandler;
import Handler.DirtCorruptionHandler;
import Handler.EmberflowBucketHandler;
import Handler.EmberflowFuelHandler;
import Handler.ItemEmberflowBucket;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapedOreRecipe;

@Mod(modid = "basaltgenmod", name = "Basalt Generator", version = "1.0.8")
public class basaltgen {

	public static Block emberflowBlock; // Emberflow block
	public static Item emberflowBucket; // Emberflow bucket
	public static Item obsidianDust;
	public static Item blackstoneClump;
	/**
	 * Holds this starting value until postInit resolves the configured name, and is reset to it
	 * when that name cannot be found.
	 */
	public static Block replacementBlock = Blocks.field_150424_aL;
	/**
	 * Stays 0 unless the configured string has a numeric third part after a second colon.
	 */
	public static int replacementMeta = 0;
	/**
	 * Overwritten from the config in preInit and parsed in postInit; the starting value equals the
	 * config default.
	 */
	private static String replacementBlockString = "netherlicious:Basalt";
	/**
	 * Only read in init, and only when the optional mod guarding the dirt corruption handler is
	 * loaded.
	 */
	public static boolean enableDirtCorruption;
	public static boolean enableEmberflowEvaporation;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {

		boolean hasBlueIce = Loader.isModLoaded("blueice");
		boolean hasEtFuturum = Loader.isModLoaded("etfuturum");

		// BlockEmberflow's reaction only recognises blue ice blocks registered by one of these two
		// mod IDs, so loading stops here when neither is present.
		if (!hasBlueIce && !hasEtFuturum) {
			throw new RuntimeException(
					"Basalt Generator requires either 'BlueIceV1.0' (from creator 'ExampleModder') or 'Et Futurum Requiem' to be installed!");
		}

		// Values are read before the block is built; config.save writes any missing keys back with
		// their defaults.
		Configuration config = new Configuration(event.getSuggestedConfigurationFile());
		config.load();
		replacementBlockString = config.getString("replacementBlock", "general", "netherlicious:Basalt",
				"Block to replace when Emberflow reacts with soul soil and blueice (format: modid:blockname[:meta])."
						+ " - Metadata not necessary. Can use the mod Minetweaker's command in game (/mt hand) to find an item's mod ID and name."
						+ " Here are some common block ideas (netherlicious:Basalt),(netherlicious:Blackstone),(minecraft:netherrack),(minecraft:cobblestone)");
		enableDirtCorruption = config.getBoolean("enableDirt&SandCorruption", "general", true,
				"When Ex Nihilo is loaded, dirt/grass placed in the Nether will corrupt into Netherrack on placement and sand "
						+ "will corrupt into soul sand (Default and recommended is true). This toggle does nothing (whether true or false) if Ex Nihilo is not loaded.");
		enableEmberflowEvaporation = config.getBoolean("enableEmberflowEvaporation", "general", true,
				"If true, Emberflow will instantly evaporate when placed in the Overworld. If false, Emberflow can exist in the Overworld. Recommended to be set to true "
						+ "(like water in the nether, only reversed).");
		config.save();

        // Create block
        emberflowBlock = new BlockEmberflow();
        // The block must exist before the bucket, whose constructor takes it, and constructing it
        // has already set BlockEmberflow.emberflowFluid.
        GameRegistry.registerBlock(emberflowBlock, "emberflow");

        // Register bucket
        emberflowBucket = new ItemEmberflowBucket(emberflowBlock);
        GameRegistry.registerItem(emberflowBucket, "emberflow_bucket");

        // Link bucket to fluid
        BlockEmberflow.emberflowFluid.setBlock(emberflowBlock);
        // Declares the filled bucket as holding one bucket volume of emberflow, with the vanilla
        // empty bucket as its empty container.
        FluidContainerRegistry.registerFluidContainer(
                new FluidStack(BlockEmberflow.emberflowFluid, FluidContainerRegistry.BUCKET_VOLUME),
                new ItemStack(emberflowBucket),
                new ItemStack(Items.field_151133_ar)
        );
        MinecraftForge.EVENT_BUS.register(new EmberflowBucketHandler());

		// Both items use the same chain: unlocalized name, texture path in resources and creative
		// tab.
		obsidianDust = new Item().func_77655_b("obsidian_dust").func_111206_d("basaltgen:obsidian_dust")
				.func_77637_a(CreativeTabs.field_78035_l);
		GameRegistry.registerItem(obsidianDust, "obsidian_dust");

		blackstoneClump = new Item().func_77655_b("blackstone_clump").func_111206_d("basaltgen:blackstone_clump")
				.func_77637_a(CreativeTabs.field_78035_l);
		GameRegistry.registerItem(blackstoneClump, "blackstone_clump");

		GameRegistry.registerFuelHandler(new EmberflowFuelHandler());

	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {

		GameRegistry.addRecipe(new ItemStack(emberflowBucket), " B ", " L ", "   ", 'B', Items.field_151065_br, 'L', Items.field_151129_at);

		// Nine obsidian dust filling the grid make one obsidian block.
		GameRegistry.addRecipe(new ItemStack(Blocks.field_150343_Z), "XXX", "XXX", "XXX", 'X', obsidianDust);

		// Each optional-mod recipe first checks that the mod is loaded, then that the looked-up
		// block is non-null, because findBlock can still return null for an unknown name.
		if (Loader.isModLoaded("netherlicious")) {
			Block cryingObsidian = GameRegistry.findBlock("netherlicious", "CryingObsidian");
			if (cryingObsidian != null) {
				GameRegistry.addRecipe(
						new ItemStack(cryingObsidian),
						" T ",
						" O ",
						"   ",
						'T', Items.field_151073_bk,
						'O', Blocks.field_150343_Z
						);
				System.out.println("[BasaltGen] Added recipe for Crying Obsidian (netherlicious detected).");
			} else {
				System.out.println("[BasaltGen] Netherlicious detected, but Crying Obsidian block not found!");
			}
		} else {
			System.out.println("[BasaltGen] Netherlicious not found - skipping Crying Obsidian recipe.");
		}


		if (Loader.isModLoaded("netherlicious")) {
			Block blackstone = GameRegistry.findBlock("netherlicious", "Blackstone");
			Block cryingBlackstone = GameRegistry.findBlock("netherlicious", "CryingBlackstone");
			if (blackstone != null && cryingBlackstone != null) {
				GameRegistry.addRecipe(
						new ItemStack(cryingBlackstone),
						" T ",
						" B ",
						"   ",
						'T', Items.field_151073_bk,
						'B', blackstone
						);
				System.out.println("[BasaltGen] Added recipe for Crying Blackstone (netherlicious detected).");
			} else {
				System.out.println(
						"[BasaltGen] Netherlicious detected, but Blackstone or CryingBlackstone not found!");
			}
		} else {
			System.out.println("[BasaltGen] Netherlicious not found - skipping Crying Blackstone recipe.");
		}

		if (Loader.isModLoaded("netherlicious")) {
			// Three vines stacked in the middle column give a stack of two of that item.
			Block weepingVines = GameRegistry.findBlock("netherlicious", "WeepingVines");
			if (weepingVines != null) {
				GameRegistry.addRecipe(
						new ItemStack(Items.field_151007_F, 2), 
						" W ",
						" W ",
						" W ",
						'W', weepingVines
						);
				System.out.println("[BasaltGen] Added recipe: 3 Weeping Vines -> 1 String");
			}
		}

		if (Loader.isModLoaded("netherlicious")) {
			Block twistingVines = GameRegistry.findBlock("netherlicious", "TwistingVines");
			if (twistingVines != null) {
				GameRegistry.addRecipe(
						new ItemStack(Items.field_151007_F, 2),
						" W ",
						" W ",
						" W ",
						'W', twistingVines
						);
				System.out.println("[BasaltGen] Added recipe: 3 Weeping Vines -> 1 String");
			}
		}

		// Ex Nihilo Sifting Table recipe (only when Netherlicious is also loaded)
		if (Loader.isModLoaded("exnihilo") && Loader.isModLoaded("netherlicious")) {
			Item siftingTable = GameRegistry.findItem("exnihilo", "sifting_table");
			Item mesh = GameRegistry.findItem("exnihilo", "mesh");

			// If either lookup fails, no recipe is added.
			if (siftingTable != null && mesh != null) {
				// This recipe works for any "plankWood" OreDictionary entry
				GameRegistry.addRecipe(new ShapedOreRecipe(
						new ItemStack(siftingTable),
						"PMP",
						"PMP",
						"S S",
						'P', "plankWood", // <-- Makes all planks work (Ex Nihilo or any other mod)
						'M', new ItemStack(mesh),
						'S', Items.field_151055_y
						));

				System.out.println("[BasaltGen] Added recipe for Ex Nihilo Sifting Table (Netherlicious planks + Mesh + Sticks)");
			}
		}

		// The handler reads the four static fields below on each right click; they are filled
		// right after registration and stay null when the lookups fail.
		MinecraftForge.EVENT_BUS.register(new CryingBlockBucketHandler());
		// Get references to blocks/items at runtime
		CryingBlockBucketHandler.CRYING_BLACKSTONE = GameRegistry.findBlock("netherlicious", "CryingBlackstone");
		CryingBlockBucketHandler.BLACKSTONE        = GameRegistry.findBlock("netherlicious", "Blackstone");
		CryingBlockBucketHandler.CRYING_OBSIDIAN   = GameRegistry.findBlock("netherlicious", "CryingObsidian");
		CryingBlockBucketHandler.SPECTRAL_BUCKET   = GameRegistry.findItem("netherlicious", "SpectralBucket");

		// Register Netherlicious plank slabs in the OreDictionary under "slabWood"
		if (Loader.isModLoaded("netherlicious")) {
			// Metadata variants 0, 1 and 2 of the slab block become "slabWood" entries, so the
			// barrel recipe below accepts them along with any other slab under that name.
			OreDictionary.registerOre("slabWood", new ItemStack(GameRegistry.findBlock("netherlicious", "PlankSingleSlab"), 1, 0));
			OreDictionary.registerOre("slabWood", new ItemStack(GameRegistry.findBlock("netherlicious", "PlankSingleSlab"), 1, 1));
			OreDictionary.registerOre("slabWood", new ItemStack(GameRegistry.findBlock("netherlicious", "PlankSingleSlab"), 1, 2));
		}

		if (Loader.isModLoaded("exnihilo")) {

			Block barrel = GameRegistry.findBlock("exnihilo", "barrel");
			if (barrel != null) {

				// Planks down both sides and one slab in the bottom middle make one barrel,
				// matched by ore-dictionary name.
				GameRegistry.addRecipe(
						new ShapedOreRecipe(
								new ItemStack(barrel),
								"P P",
								"P P",
								"PSP",
								'P', "plankWood", 
								'S',"slabWood"      
								)
						);

				System.out.println("[BasaltGen] Added recipe for Ex Nihilo Barrel (OreDict planks + slabs)");
			}
		}

		if (Loader.isModLoaded("netherlicious")) {
			Block nlBlackstone = GameRegistry.findBlock("netherlicious", "Blackstone");
			if (nlBlackstone != null) {
				// Four clumps in any arrangement make three blackstone blocks.
				GameRegistry.addShapelessRecipe(
						new ItemStack(nlBlackstone, 3),
						new ItemStack(blackstoneClump),
						new ItemStack(blackstoneClump),
						new ItemStack(blackstoneClump),
						new ItemStack(blackstoneClump)
						);
				System.out.println("[BasaltGen] Added shapeless recipe: 4 Blackstone Clumps -> 3 Netherlicious Blackstone");
			} else {
				System.out.println("[BasaltGen] Netherlicious loaded but Blackstone not found!");
			}
		} else {
			System.out.println("[BasaltGen] Netherlicious not loaded - skipping Blackstone recipe.");
		}

		if (Loader.isModLoaded("exnihilo")) {
			// The config flag matters only inside this branch; without the mod, the handler is
			// never registered whatever the flag says.
			if (enableDirtCorruption) {
				MinecraftForge.EVENT_BUS.register(new DirtCorruptionHandler());
				System.out.println("[BasaltGen] Ex Nihilo detected - enabling Dirt Corruption Handler.");
			} else {
				System.out.println("[BasaltGen] Ex Nihilo detected - Dirt Corruption Handler disabled via config.");
			}
		} else {
			System.out.println("[BasaltGen] Ex Nihilo not found - skipping Dirt Corruption Handler.");
		}

		if (Loader.isModLoaded("netherlicious")) {
			MinecraftForge.EVENT_BUS.register(new BonemealExtraVinesHandler());
			System.out.println("[BasaltGen] Netherlicious detected - adding extra vine chance on bonemeal.");
		}
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		// Look the block up without the optional ":meta" suffix
		String[] nameParts = replacementBlockString.split(":");
		// Only a three-part string treats its last part as metadata. "minecraft:cobblestone:2"
		// looks up "minecraft:cobblestone" with meta 2, while a two-part "minecraft:netherrack" is
		// looked up whole with meta 0.
		String blockName = nameParts.length == 3 ? nameParts[0] + ":" + nameParts[1] : replacementBlockString;
		Block b = Block.func_149684_b(blockName);
		if (b != null) {
			replacementBlock = b;
			replacementMeta = 0; 

			String[] parts = replacementBlockString.split(":");
			if (parts.length == 3) {
				// A non-numeric third part, as in "minecraft:cobblestone:x", falls back to meta 0
				// instead of failing.
				try {
					replacementMeta = Integer.parseInt(parts[2]);
				} catch (NumberFormatException e) {
					replacementMeta = 0;
				}
			}
		} else {
			// An unknown name does not stop loading: the starting block returns with meta 0.
			System.out.println("[BasaltGen] Could not find block " + replacementBlockString + ", defaulting to netherrack");
			replacementBlock = Blocks.field_150424_aL;
			replacementMeta = 0;
		}
	}
}
