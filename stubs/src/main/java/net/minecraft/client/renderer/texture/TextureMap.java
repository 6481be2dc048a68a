package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

/**
 * Stand-in for the game's block texture map: "domain:name" is found at
 * assets/domain/textures/blocks/name.png; one that is not there shows as missingno.
 */
public class TextureMap implements IIconRegister {
	@Override
	public IIcon func_94245_a(String name) {
		String[] parts = name.split(":");
		boolean found = getClass().getResource("/assets/" + parts[0] + "/textures/blocks/" + parts[1] + ".png") != null;
		if (!found) System.out.println("Using missing texture, unable to load " + name);
		return () -> found ? name : "missingno";
	}
}
