package cpw.mods.fml.common;

import net.minecraft.item.ItemStack;

/** Stand-in for FML's IFuelHandler: burn ticks of a fuel, 0 when it is not one. */
public interface IFuelHandler {
	int getBurnTime(ItemStack fuel);
}
