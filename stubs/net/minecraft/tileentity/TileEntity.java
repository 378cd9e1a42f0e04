// Stand-in: Minecraft's TileEntity
package net.minecraft.tileentity;

import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;

public class TileEntity {
	/**
	 * Always false here; Forge's version also asks capabilities attached to the tile.
	 */
	public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
		return false;
	}
}
