package net.minecraft.inventory;

/** Stand-in for the game's Container; there is no client here to send changes to. */
public class Container {
	public void func_75142_b() {
	}
}
