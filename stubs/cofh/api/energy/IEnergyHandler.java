// Stand-in: RF's IEnergyHandler
package cofh.api.energy;

import net.minecraft.util.EnumFacing;

/**
 * RF's IEnergyHandler extends IEnergyConnection; this stub has no parent.
 */
public interface IEnergyHandler {
	int getEnergyStored(EnumFacing from);

	int getMaxEnergyStored(EnumFacing from);
}
