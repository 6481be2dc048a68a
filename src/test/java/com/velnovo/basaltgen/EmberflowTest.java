/*
 * Loads the mod once with all four other mods the Loader knows and basalt metadata 2 as the
 * replacement. It then checks the emberflow block's ticks, evaporation, display effects and icons,
 * the bucket, crying-block, placement and bonemeal handlers reached through posted events, the
 * fuel value and the recipes. All tests share the one load and the emberflow block from loadMod,
 * while each builds its own World.
 */
package com.velnovo.basaltgen;

import static cpw.mods.fml.common.registry.GameRegistry.*;
import static java.util.Arrays.asList;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static org.junit.Assert.*;

import Handler.BlockEmberflow;
import cpw.mods.fml.common.eventhandler.Event;
import java.util.Arrays;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.*;
import net.minecraft.item.*;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fluids.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

/** Jobs 4 to 14, with every other mod present: emberflow in the world, the handlers and the recipes. */
public class EmberflowTest {
	/**
	 * Class-wide, so the folder exists before loadMod writes the config into it.
	 */
	@ClassRule
	public static TemporaryFolder configDir = new TemporaryFolder();
	private static final Block AIR = Blocks.field_150350_a;
	private static BlockEmberflow emberflow;

	@BeforeClass
	public static void loadMod() throws Exception {
		// The setting's third part asks for metadata 2, which basalt made from a flow must then
		// carry.
		LoadTest.load(configDir.getRoot(), "S:replacementBlock=netherlicious:Basalt:2", "blueice", "etfuturum", "netherlicious", "exnihilo");
		emberflow = (BlockEmberflow) basaltgen.emberflowBlock;
	}

	@Test
	public void flowOverSoulSoilBesideBlueIceBecomesReplacement() {
		// Dimension -1 is the nether; false gives a server world, unlike the client worlds made
		// with true.
		World nether = new World(-1, false);
		Block soulSoil = netherlicious("SoulSoil"), basalt = netherlicious("Basalt");
		// Down, with blueice's blue ice on a side.
		nether.func_147449_b(0, 0, 0, soulSoil);
		// Soul soil lies under y 1 and blue ice beside it, so ticking the emberflow at y 2 must
		// leave the replacement block at y 1 with a single fizz.
		nether.func_147449_b(1, 1, 0, findBlock("blueice", "blueIce"));
		nether.func_147449_b(0, 2, 0, emberflow);
		// A null random is passed, so this tick path must not draw from it.
		emberflow.func_149674_a(nether, 0, 2, 0, null);
		assertSame(basalt, nether.func_147439_a(0, 1, 0));
		assertEquals(2, nether.func_72805_g(0, 1, 0));
		assertEquals(asList("sound random.fizz"), nether.effects);
		// Sideways, with etfuturum's blue ice above.
		nether.func_147449_b(10, 0, 0, soulSoil);
		nether.func_147449_b(11, 0, 0, soulSoil);
		nether.func_147449_b(12, 0, 0, soulSoil);
		nether.func_147449_b(10, 2, 0, findBlock("etfuturum", "blue_ice"));
		nether.func_147449_b(11, 1, 0, emberflow);
		emberflow.func_149674_a(nether, 11, 1, 0, null);
		assertSame(basalt, nether.func_147439_a(10, 1, 0));
		// Without blue ice it flows on.
		assertSame(emberflow, nether.func_147439_a(12, 1, 0));
		// Metadata 1 is one step of flow from the source at x 11.
		assertEquals(1, nether.func_72805_g(12, 1, 0));
	}

	@Test
	public void evaporatesInOverworldOnServerOnly() {
		World overworld = new World(0, false);
		// Evaporation happens as the block is set, with no tick, recording a fizz then three smoke
		// particles.
		overworld.func_147449_b(0, 0, 0, emberflow);
		assertSame(AIR, overworld.func_147439_a(0, 0, 0));
		assertEquals(asList("sound random.fizz", "particle smoke", "particle smoke", "particle smoke"), overworld.effects);
		for (World world : new World[] { new World(-1, false), new World(0, true) }) {
			world.func_147449_b(0, 0, 0, emberflow);
			assertSame(emberflow, world.func_147439_a(0, 0, 0));
		}
	}

	@Test
	public void displayTickSpawnsLavaParticleAndSoundByChance() {
		World client = new World(-1, true);
		// fixed(1) makes every nextInt give 1, which shows nothing; fixed(0) triggers the particle
		// and then the sound.
		emberflow.func_149734_b(client, 0, 0, 0, LoadTest.fixed(1));
		assertTrue(client.effects.isEmpty());
		emberflow.func_149734_b(client, 0, 0, 0, LoadTest.fixed(0));
		assertEquals(asList("particle lava", "sound liquid.lava"), client.effects);
	}

	@Test
	public void iconsAreStillForSourceAndFlowingOtherwise() {
		// TextureMap gives missingno for a png absent from assets/basaltgen/textures/blocks, so
		// these names also require both textures on the classpath.
		emberflow.func_149651_a(new TextureMap());
		assertEquals("basaltgen:emberflow_still", emberflow.func_149691_a(1, 0).func_94215_i());
		assertEquals("basaltgen:emberflow_flow", emberflow.func_149691_a(1, 3).func_94215_i());
		assertSame(emberflow.func_149691_a(1, 0), BlockEmberflow.emberflowFluid.stillIcon);
		assertSame(emberflow.func_149691_a(1, 3), BlockEmberflow.emberflowFluid.flowingIcon);
	}

	@Test
	public void bucketFillTakesOnlyASource() throws Exception {
		World nether = new World(-1, false);
		// A source with metadata 0 at x 0 and a flowing cell with metadata 3 at x 1.
		nether.func_147465_d(0, 0, 0, emberflow, 0, 3);
		nether.func_147465_d(1, 0, 0, emberflow, 3, 3);
		// For the source, the posted event must come back with a filled emberflow bucket as its
		// result, marked ALLOW, and the cell cleared.
		FillBucketEvent source = new FillBucketEvent(nether, new MovingObjectPosition(0, 0, 0));
		EVENT_BUS.post(source);
		assertSame(basaltgen.emberflowBucket, source.result.func_77973_b());
		assertEquals(Event.Result.ALLOW, source.getResult());
		assertSame(AIR, nether.func_147439_a(0, 0, 0));
		FillBucketEvent flowing = new FillBucketEvent(nether, new MovingObjectPosition(1, 0, 0));
		EVENT_BUS.post(flowing);
		assertEquals(Event.Result.DEFAULT, flowing.getResult());
		assertSame(emberflow, nether.func_147439_a(1, 0, 0));
	}

	@Test
	public void emberflowBucketPlacesAndHoldsOneBucketVolume() {
		World nether = new World(-1, false);
		ItemBucket bucket = (ItemBucket) basaltgen.emberflowBucket;
		assertTrue(bucket.func_77875_a(nether, 0, 0, 0));
		assertSame(emberflow, nether.func_147439_a(0, 0, 0));
		assertEquals(1, bucket.field_77777_bU);
		assertSame(Items.field_151133_ar, bucket.getContainerItem(new ItemStack(bucket)).func_77973_b());
		FluidStack contents = FluidContainerRegistry.getFluidForFilledItem(new ItemStack(bucket));
		assertSame(BlockEmberflow.emberflowFluid, contents.fluid);
		assertEquals(1000, contents.amount);
	}

	/**
	 * Gives null for a name the Loader did not register under netherlicious.
	 */
	private static Block netherlicious(String name) {
		return findBlock("netherlicious", name);
	}

	/** What a crafting grid of Items, Blocks and ItemStacks (3 rows of 3, null where empty) gives. */
	static ItemStack craft(Object... places) {
		ItemStack[] grid = new ItemStack[9];
		for (int i = 0; i < 9; i++) {
			Object place = places[i];
			grid[i] = place instanceof Item ? new ItemStack((Item) place) : place instanceof Block ? new ItemStack((Block) place) : (ItemStack) place;
		}
		return findMatchingRecipe(grid);
	}

	private static void assertCrafts(Object output, int size, Object... places) {
		ItemStack crafted = craft(places);
		// A Block output is compared through its item; if no recipe matches, crafted is null and
		// this throws instead of failing an assertion.
		assertSame(output instanceof Block ? Item.func_150898_a((Block) output) : output, crafted.func_77973_b());
		assertEquals(size, crafted.field_77994_a);
	}

	@Test
	public void emberflowBucketIsFuel() {
		// getFuelValue takes the largest burn time of all handlers, so an item no handler knows,
		// like the dust, gives 0.
		assertEquals(20000, getFuelValue(new ItemStack(basaltgen.emberflowBucket)));
		assertEquals(0, getFuelValue(new ItemStack(basaltgen.obsidianDust)));
	}

	private static boolean rightClick(EntityPlayer player, Block block) throws Exception {
		// Sets the block at the origin, the cell the event names; post gives true when a handler
		// cancelled the event.
		player.field_70170_p.func_147449_b(0, 0, 0, block);
		return EVENT_BUS.post(new PlayerInteractEvent(player, PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK, 0, 0, 0));
	}

	@Test
	public void emptyBucketDrainsCryingBlocks() throws Exception {
		World world = new World(0, false);
		Item spectralBucket = findItem("netherlicious", "SpectralBucket");
		EntityPlayer player = new EntityPlayer(world);
		ItemStack[] inventory = player.field_71071_by.field_70462_a;
		// The last bucket: the held slot is cleared, and the spectral bucket goes there.
		inventory[0] = new ItemStack(Items.field_151133_ar);
		// Slot 0 is the held one, since field_70461_c starts at 0.
		assertTrue(rightClick(player, netherlicious("CryingBlackstone")));
		assertSame(netherlicious("Blackstone"), world.func_147439_a(0, 0, 0));
		assertSame(spectralBucket, inventory[0].func_77973_b());
		assertEquals(asList("sound basaltgen:bottle_fill_water1"), world.effects);
		// Two buckets and a full inventory: one bucket stays, the spectral bucket is dropped.
		inventory[0] = new ItemStack(Items.field_151133_ar, 2);
		// Slots 1 to 35 share one stick stack, leaving no empty slot for the spectral bucket.
		Arrays.fill(inventory, 1, 36, new ItemStack(Items.field_151055_y));
		assertTrue(rightClick(player, netherlicious("CryingObsidian")));
		assertSame(Blocks.field_150343_Z, world.func_147439_a(0, 0, 0));
		assertEquals(1, inventory[0].field_77994_a);
		assertSame(spectralBucket, world.dropped.get(0).func_77973_b());
		inventory[0] = new ItemStack(Items.field_151055_y);
		assertFalse(rightClick(player, netherlicious("CryingObsidian")));
		assertSame(netherlicious("CryingObsidian"), world.func_147439_a(0, 0, 0));
	}

	private static Block place(World world, Block block) throws Exception {
		// The block is set before the event is posted, and the cell is read afterwards, so a
		// handler's swap shows in the result.
		world.func_147449_b(0, 0, 0, block);
		EVENT_BUS.post(new BlockEvent.PlaceEvent(world, 0, 0, 0, block));
		return world.func_147439_a(0, 0, 0);
	}

	@Test
	public void dirtAndSandCorruptInTheNether() throws Exception {
		World nether = new World(-1, false);
		assertSame(Blocks.field_150424_aL, place(nether, Blocks.field_150346_d));
		assertTrue(nether.effects.containsAll(asList("particle smoke", "sound random.fizz")));
		assertSame(Blocks.field_150424_aL, place(nether, Blocks.field_150349_c));
		assertSame(Blocks.field_150425_aM, place(nether, Blocks.field_150354_m));
		assertSame(Blocks.field_150343_Z, place(nether, Blocks.field_150343_Z));
		assertSame(Blocks.field_150346_d, place(new World(0, false), Blocks.field_150346_d));
	}

	private static void bonemeal(World world, Block block, int y) throws Exception {
		// The event names the block just set at (0, y, 0); the handler walks the column from
		// there.
		world.func_147449_b(0, y, 0, block);
		EVENT_BUS.post(new BonemealEvent(world, block, 0, y, 0));
	}

	@Test
	public void bonemealGrowsVinesAtTheirEndByChance() throws Exception {
		World nether = new World(-1, false);
		Block weeping = netherlicious("WeepingVines"), twisting = netherlicious("TwistingVines");
		nether.func_147449_b(0, 4, 0, weeping);
		// nextInt(2) gives 1, so the 1 in 2 chance fails and y 3, below the vine end at y 4, stays
		// air.
		nether.field_73012_v = LoadTest.fixed(1);
		bonemeal(nether, weeping, 5);
		assertSame(AIR, nether.func_147439_a(0, 3, 0));
		// With 0 the walk from y 5 passes the vine at y 4 and grows one block at y 3; y 2 stays
		// air, since each event adds one.
		nether.field_73012_v = LoadTest.fixed(0);
		bonemeal(nether, weeping, 5);
		assertSame(weeping, nether.func_147439_a(0, 3, 0));
		assertSame(AIR, nether.func_147439_a(0, 2, 0));
		bonemeal(nether, twisting, 6);
		assertSame(twisting, nether.func_147439_a(0, 7, 0));
		// Dirt is neither vine, so the handler returns before looking at y 10.
		bonemeal(nether, Blocks.field_150346_d, 9);
		assertSame(AIR, nether.func_147439_a(0, 10, 0));
	}

	@Test
	public void recipesCraftTheirOutputs() {
		Object E = null, tear = Items.field_151073_bk, stick = Items.field_151055_y, dust = basaltgen.obsidianDust;
		Object clump = basaltgen.blackstoneClump, weeping = netherlicious("WeepingVines"), twisting = netherlicious("TwistingVines");
		Object planks = new ItemStack(Blocks.field_150344_f, 1, 2), mesh = findItem("exnihilo", "mesh");
		Object slab = new ItemStack(netherlicious("PlankSingleSlab"), 1, 1);
		assertCrafts(basaltgen.emberflowBucket, 1, E, Items.field_151065_br, E, E, Items.field_151129_at, E, E, E, E);
		assertCrafts(Blocks.field_150343_Z, 1, dust, dust, dust, dust, dust, dust, dust, dust, dust);
		assertCrafts(netherlicious("CryingObsidian"), 1, E, tear, E, E, Blocks.field_150343_Z, E, E, E, E);
		assertCrafts(netherlicious("CryingBlackstone"), 1, E, tear, E, E, netherlicious("Blackstone"), E, E, E, E);
		assertCrafts(Items.field_151007_F, 2, E, weeping, E, E, weeping, E, E, weeping, E);
		assertCrafts(Items.field_151007_F, 2, E, twisting, E, E, twisting, E, E, twisting, E);
		// Four clumps, top-left, centre, bottom-middle and bottom-right, give 3 blackstone.
		assertCrafts(netherlicious("Blackstone"), 3, clump, E, E, E, clump, E, E, clump, clump);
		assertCrafts(findItem("exnihilo", "sifting_table"), 1, planks, mesh, planks, planks, mesh, planks, stick, E, stick);
		assertCrafts(findBlock("exnihilo", "barrel"), 1, planks, E, planks, planks, E, planks, planks, slab, planks);
		// Three clumps in the top row match no recipe, so craft gives null.
		assertNull(craft(clump, clump, clump, E, E, E, E, E, E));
	}
}
