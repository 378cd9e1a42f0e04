// Stand-in: RF's IEnergyProvider
package cofh.api.energy;

import net.minecraft.util.EnumFacing;

/**
 * RF's IEnergyProvider extends IEnergyHandler; this stub stands alone.
 */
public interface IEnergyProvider {
	int extractEnergy(EnumFacing from, int maxExtract, boolean simulate);
}
