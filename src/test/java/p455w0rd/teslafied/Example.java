/*
 * Runs the mod's wrapping end to end without a game. main calls Teslafied's preInit, then attach
 * plays Forge's part by posting an attach event for a tile and picking out the provider filed
 * under teslafied:teslacap. main then pushes Tesla power into an RF-only Battery through that
 * provider and prints how much arrived and on which face.
 */
package p455w0rd.teslafied;

import cofh.api.energy.IEnergyReceiver;
import net.darkhax.tesla.capability.TeslaCapabilities;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

// Does Forge's part, and feeds another mod's RF tile as a Tesla cable would.
public class Example {

	public static class Battery extends TileEntity implements IEnergyReceiver {
		int stored;
		int capacity = 1000;
		EnumFacing lastFace;

		@Override
		public int receiveEnergy(EnumFacing from, int maxReceive, boolean simulate) {
			lastFace = from;
			// Accepts only what fits: with capacity 1000 and nothing stored, an offer of 1500
			// gives min(1500, 1000) = 1000.
			int accepted = Math.min(maxReceive, capacity - stored);
			if (!simulate)
				stored += accepted;
			return accepted;
		}
	}

	// Forge's step when a tile is made.
	public static ICapabilityProvider attach(TileEntity tile) {
		AttachCapabilitiesEvent.TileEntity event = new AttachCapabilitiesEvent.TileEntity(tile);
		MinecraftForge.EVENT_BUS.post(event);
		// Gives null when no listener added a provider under that key.
		return event.capabilities.get("teslafied:teslacap");
	}

	public static void main(String[] args) {
		new Teslafied().preInit(new FMLPreInitializationEvent());
		Battery battery = new Battery();
		long taken = attach(battery).getCapability(TeslaCapabilities.CAPABILITY_CONSUMER, EnumFacing.WEST).givePower(1500, false);
		System.out.println("Tile took " + taken + " of 1500 through " + battery.lastFace);
	}
}
