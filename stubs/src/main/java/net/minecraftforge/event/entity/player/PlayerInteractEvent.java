package net.minecraftforge.event.entity.player;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** Stand-in for Forge's PlayerInteractEvent: a player clicks at a block. */
public class PlayerInteractEvent extends Event {
	/**
	 * Only one action here; Forge also has RIGHT_CLICK_AIR and LEFT_CLICK_BLOCK.
	 */
	public enum Action {
		RIGHT_CLICK_BLOCK
	}

	public final EntityPlayer entityPlayer;
	public final Action action;
	public final World world;
	public final int x, y, z;

	public PlayerInteractEvent(EntityPlayer player, Action action, int x, int y, int z) {
		entityPlayer = player;
		this.action = action;
		world = player.field_70170_p;
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
