package net.minecraftforge.event.entity.player;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.block.Block;
import net.minecraft.world.World;

/** Stand-in for Forge's BonemealEvent: bonemeal used on a block. */
public class BonemealEvent extends Event {
	public final World world;
	public final Block block;
	public final int x, y, z;

	/**
	 * There is no player here, whereas Forge's event keeps the player.
	 */
	public BonemealEvent(World world, Block block, int x, int y, int z) {
		this.world = world;
		this.block = block;
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
