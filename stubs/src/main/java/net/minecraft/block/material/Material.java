package net.minecraft.block.material;

/** Stand-in for the game's Material: only whether a block of it can be replaced. */
public class Material {
	public static final Material field_151579_a = new Material(true); // air
	public static final Material field_151576_e = new Material(false); // rock
	public static final Material field_151587_i = new Material(true); // lava
	private final boolean replaceable;

	public Material(boolean replaceable) {
		this.replaceable = replaceable;
	}

	public boolean func_76222_j() {
		return replaceable;
	}
}
