/*
 * Drives the mod's loading with chosen config text and mod sets and checks what it leaves: the
 * written defaults, the registered fluid, blocks, items, handlers and recipes, the refusal without
 * a blue ice mod, how the replacement block setting is read, and two settings that switch features
 * off. Its load and fixed helpers also serve EmberflowTest.
 */
package com.velnovo.basaltgen;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static org.junit.Assert.*;

import Handler.*;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import java.io.*;
import java.nio.file.Files;
import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.init.*;
import net.minecraft.world.World;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fluids.FluidRegistry;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

/** Jobs 1 to 3, and the settings that turn evaporation and dirt corruption off. */
public class LoadTest {
	/**
	 * A fresh folder per test, so each load starts with no config file unless the test writes one.
	 */
	@Rule
	public TemporaryFolder configDir = new TemporaryFolder();

	/** Loads the mod through the launcher, with this config text unless null; gives what it printed. */
	static String load(File configDir, String config, String... mods) throws Exception {
		// The text is wrapped in a general category; with null nothing is written and the mod
		// writes its defaults, which the first test reads back.
		if (config != null) Files.write(new File(configDir, "basaltgenmod.cfg").toPath(), ("general {\n" + config + "\n}\n").getBytes());
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream out = System.out;
		// Captures what the mod prints; the finally restores System.out even when loading throws,
		// as in the refusal test.
		System.setOut(new PrintStream(printed, true));
		try {
			Loader.load(configDir, mods);
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}

	/** A random whose nextInt always gives this value. */
	static Random fixed(int value) {
		// Only nextInt(int) is fixed and the bound is ignored, so fixed(1) makes a 1 in 2 chance
		// fail; other methods stay random.
		return new Random() {
			@Override
			public int nextInt(int bound) {
				return value;
			}
		};
	}

	@Test
	public void loadsWithDefaultSettings() throws Exception {
		// Only blueice is present, so the netherlicious recipes are skipped and tear over obsidian
		// crafts nothing.
		String printed = load(configDir.getRoot(), null, "blueice");
		String config = new String(Files.readAllBytes(new File(configDir.getRoot(), "basaltgenmod.cfg").toPath()));
		assertTrue(config.contains("# Block to replace when Emberflow") && config.contains("S:replacementBlock=netherlicious:Basalt\n"));
		assertTrue(config.contains("# When Ex Nihilo is loaded") && config.contains("B:enableDirt&SandCorruption=true\n"));
		assertTrue(config.contains("# If true, Emberflow will") && config.contains("B:enableEmberflowEvaporation=true\n"));
		assertNotNull(FluidRegistry.getFluid("emberflow"));
		assertSame(basaltgen.emberflowBlock, GameRegistry.findBlock("basaltgenmod", "emberflow"));
		assertSame(basaltgen.emberflowBucket, GameRegistry.findItem("basaltgenmod", "emberflow_bucket"));
		assertSame(basaltgen.obsidianDust, GameRegistry.findItem("basaltgenmod", "obsidian_dust"));
		assertSame(basaltgen.blackstoneClump, GameRegistry.findItem("basaltgenmod", "blackstone_clump"));
		// Order matters: the emberflow bucket handler registers before the crying-block one.
		assertTrue(EVENT_BUS.listeners.get(0) instanceof EmberflowBucketHandler);
		assertTrue(EVENT_BUS.listeners.get(1) instanceof CryingBlockBucketHandler);
		assertTrue(GameRegistry.fuelHandlers.get(0) instanceof EmberflowFuelHandler);
		// Without netherlicious its recipes are skipped.
		assertTrue(printed.contains("[BasaltGen] Netherlicious not found - skipping Crying Obsidian recipe."));
		assertNull(EmberflowTest.craft(null, Items.field_151073_bk, null, null, Blocks.field_150343_Z, null, null, null, null));
	}

	@Test
	public void refusesWithoutBlueIce() {
		// The loader rethrows the mod's RuntimeException, and no config file exists afterwards, so
		// the refusal comes before the config is saved.
		RuntimeException refusal = assertThrows(RuntimeException.class, () -> load(configDir.getRoot(), null, "netherlicious"));
		assertTrue(refusal.getMessage().startsWith("Basalt Generator requires either"));
		assertFalse(new File(configDir.getRoot(), "basaltgenmod.cfg").exists());
	}

	@Test
	public void resolvesReplacementBlockSetting() throws Exception {
		// The setting reads modid:name with optional metadata: none gives 0, sand:4 gives 4, a
		// non-numeric part like red gives 0 with the block kept, and an unknown block falls back
		// to netherrack with a printed message.
		assertReplacement("minecraft:obsidian", Blocks.field_150343_Z, 0);
		assertReplacement("minecraft:sand:4", Blocks.field_150354_m, 4);
		assertReplacement("minecraft:sand:red", Blocks.field_150354_m, 0);
		assertTrue(assertReplacement("nomod:none:3", Blocks.field_150424_aL, 0).contains("Could not find block nomod:none:3, defaulting to netherrack"));
	}

	private String assertReplacement(String setting, Block block, int meta) throws Exception {
		// etfuturum is loaded to meet the blue ice requirement.
		String printed = load(configDir.getRoot(), "S:replacementBlock=" + setting, "etfuturum");
		assertSame(block, basaltgen.replacementBlock);
		assertEquals(meta, basaltgen.replacementMeta);
		return printed;
	}

	@Test
	public void settingsTurnEvaporationAndDirtCorruptionOff() throws Exception {
		// Two settings on separate lines inside the general category.
		load(configDir.getRoot(), "B:enableDirt&SandCorruption=false\nB:enableEmberflowEvaporation=false", "blueice", "exnihilo");
		World overworld = new World(0, false);
		overworld.func_147449_b(0, 0, 0, basaltgen.emberflowBlock);
		assertSame(basaltgen.emberflowBlock, overworld.func_147439_a(0, 0, 0));
		World nether = new World(-1, false);
		nether.func_147449_b(0, 0, 0, Blocks.field_150346_d);
		EVENT_BUS.post(new BlockEvent.PlaceEvent(nether, 0, 0, 0, Blocks.field_150346_d));
		assertSame(Blocks.field_150346_d, nether.func_147439_a(0, 0, 0));
	}
}
