package net.minecraft.util;

/** Stand-in for the game's MovingObjectPosition: the block that was hit. */
public class MovingObjectPosition {
	public final int field_72311_b, field_72312_c, field_72309_d;

	public MovingObjectPosition(int x, int y, int z) {
		field_72311_b = x;
		field_72312_c = y;
		field_72309_d = z;
	}
}
