package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

/** Stand-in for the game's icon register. */
public interface IIconRegister {
	IIcon func_94245_a(String name);
}
