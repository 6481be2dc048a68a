package net.minecraftforge.common;

import cpw.mods.fml.common.eventhandler.EventBus;

/** Stand-in for Forge's event bus holder. */
public class MinecraftForge {
	public static final EventBus EVENT_BUS = new EventBus();
}
