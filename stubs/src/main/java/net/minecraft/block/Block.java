/*
 * Keeps only a material, a texture name and the icon registered from it; the material alone
 * decides isAir.
 */
package net.minecraft.block;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

/** Stand-in for the game's Block. */
public class Block {
	private final Material material;
	public IIcon field_149761_L;
	private String textureName;

	public Block(Material material) {
		this.material = material;
	}

	/** Names, light and random ticks are for the client and the game's ticking, not kept here. */
	public Block func_149663_c(String name) {
		return this;
	}

	public Block func_149658_d(String name) {
		textureName = name;
		return this;
	}

	public Block func_149715_a(float light) {
		return this;
	}

	public Block func_149675_a(boolean tick) {
		return this;
	}

	public boolean isAir(World world, int x, int y, int z) {
		return material == Material.field_151579_a;
	}

	public Material func_149688_o() {
		return material;
	}

	public void func_149734_b(World world, int x, int y, int z, Random rand) {
	}

	public void func_149726_b(World world, int x, int y, int z) {
	}

	public void func_149651_a(IIconRegister register) {
		field_149761_L = register.func_94245_a(textureName);
	}

	public IIcon func_149691_a(int side, int meta) {
		return field_149761_L;
	}

	public static Block func_149684_b(String name) {
		return GameRegistry.blocks.get(name);
	}
}
