// Stand-in: RF's IEnergyReceiver
package cofh.api.energy;

import net.minecraft.util.EnumFacing;

/**
 * RF's IEnergyReceiver extends IEnergyHandler; this stub stands alone.
 */
public interface IEnergyReceiver {
	int receiveEnergy(EnumFacing from, int maxReceive, boolean simulate);
}
