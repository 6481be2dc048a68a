package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fluids.FluidRegistry;

/**
 * Stand-in for FML's Loader, and the launcher that does the loader's part: it makes the named other
 * mods present, creates the mod class and calls its @Mod.EventHandler methods in the order preInit,
 * init, postInit.
 */
public class Loader {

	public static final String MOD_CLASS = "com.velnovo.basaltgen.basaltgen";
	/** Stand-ins for the other mods: mod id, its blocks, its items. */
	private static final String[][] OTHER_MODS = {
			{ "netherlicious", "SoulSoil Basalt Blackstone CryingBlackstone CryingObsidian WeepingVines TwistingVines PlankSingleSlab", "SpectralBucket" },
			{ "blueice", "blueIce", "" },
			{ "etfuturum", "blue_ice", "" },
			{ "exnihilo", "barrel", "sifting_table mesh" } };
	/** The mod whose registrations come now: GameRegistry names them modid:name. */
	public static String activeModId;
	private static Set<String> mods = new HashSet<>();

	public static boolean isModLoaded(String modid) {
		return mods.contains(modid);
	}

	/** Usage: java -DconfigDir=config cpw.mods.fml.common.Loader [other mod ids...] */
	public static void main(String[] args) throws Exception {
		load(new File(System.getProperty("configDir", "config")), args);
		System.out.println("fluids: " + FluidRegistry.fluids.keySet());
		System.out.println("blocks: " + GameRegistry.blocks.keySet());
		System.out.println("items: " + GameRegistry.items.keySet());
		GameRegistry.recipes.forEach(r -> System.out.println("recipe for " + r.func_77571_b()));
		System.out.println("event handlers: " + MinecraftForge.EVENT_BUS.listeners);
		System.out.println("fuel handlers: " + GameRegistry.fuelHandlers);
	}

	public static void load(File configDir, String... modIds) throws Exception {
		mods = new HashSet<>(Arrays.asList(modIds));
		for (String[] other : OTHER_MODS) {
			if (!isModLoaded(other[0])) continue;
			for (String name : other[1].split(" ")) GameRegistry.register(other[0] + ":" + name, new Block(Material.field_151576_e));
			for (String name : other[2].split(" ")) if (!name.isEmpty()) GameRegistry.register(other[0] + ":" + name, new Item());
		}
		Class<?> modClass = Class.forName(MOD_CLASS);
		activeModId = modClass.getAnnotation(Mod.class).modid();
		Object mod = modClass.newInstance();
		Object[] events = { new FMLPreInitializationEvent(new File(configDir, activeModId + ".cfg")),
				new FMLInitializationEvent(), new FMLPostInitializationEvent() };
		for (Object event : events) {
			for (Method m : modClass.getMethods()) {
				if (!m.isAnnotationPresent(Mod.EventHandler.class) || m.getParameterTypes()[0] != event.getClass()) continue;
				try {
					m.invoke(mod, event);
				} catch (InvocationTargetException e) {
					// The loader stops at the mod's own exception.
					if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
					throw e;
				}
			}
		}
	}
}
