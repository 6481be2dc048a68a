package net.minecraft.world;

/** Stand-in for the game's WorldProvider: the dimension id (0 overworld, -1 nether). */
public class WorldProvider {
	public int field_76574_g;
}
