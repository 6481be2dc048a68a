package net.minecraftforge.event.world;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.block.Block;
import net.minecraft.world.World;

/** Stand-in for Forge's BlockEvent. */
public class BlockEvent extends Event {
	/**
	 * Forge's BlockEvent also holds the block and its meta.
	 */
	public final World world;
	public final int x, y, z;

	public BlockEvent(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static class PlaceEvent extends BlockEvent {
		public final Block placedBlock;

		public PlaceEvent(World world, int x, int y, int z, Block placedBlock) {
			super(world, x, y, z);
			this.placedBlock = placedBlock;
		}
	}
}
