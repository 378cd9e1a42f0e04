/*
 * Attaches Tesla energy capabilities to tile entities that implement the CoFH RF energy
 * interfaces, so code that speaks Tesla can use them. Pre-initialization registers EventsHandler,
 * which checks each tile when capabilities are attached and gives it a TeslaCapabilityProvider.
 * That provider builds an RFHolder on each query. The holder forwards Tesla calls to whichever RF
 * interfaces the tile implements, passing the queried facing as the RF side.
 */
package p455w0rd.teslafied;

import cofh.api.energy.IEnergyHandler;
import cofh.api.energy.IEnergyProvider;
import cofh.api.energy.IEnergyReceiver;

import javax.annotation.Nullable;

import net.darkhax.tesla.api.ITeslaConsumer;
import net.darkhax.tesla.api.ITeslaHolder;
import net.darkhax.tesla.api.ITeslaProducer;
import net.darkhax.tesla.capability.TeslaCapabilities;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod(modid = "teslafied", name = "Teslafied", version = "1.0.0", acceptedMinecraftVersions = "[1.10.2]")
public class Teslafied {
	@Mod.Instance(value = "teslafied")
	public static Teslafied INSTANCE;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent e) {
		INSTANCE = this;
		MinecraftForge.EVENT_BUS.register(new EventsHandler());
	}

	public class EventsHandler {

		@SubscribeEvent
		public void onTECaps(AttachCapabilitiesEvent.TileEntity event) {
			TileEntity te = event.getTileEntity();
			// Tiles with none of the three RF interfaces get nothing attached.
			if(te instanceof IEnergyReceiver || te instanceof IEnergyProvider || te instanceof IEnergyHandler){
				// Skip tiles that already expose Tesla capabilities themselves
				try {
					if (te.hasCapability(TeslaCapabilities.CAPABILITY_HOLDER, null) || te.hasCapability(TeslaCapabilities.CAPABILITY_CONSUMER, null) || te.hasCapability(TeslaCapabilities.CAPABILITY_PRODUCER, null))
						return;
				} catch (Exception e) {
					// Any exception thrown while querying the tile's own capabilities also skips
					// the tile, so no wrapper is attached.
					return;
				}
			} else {
				return;
			}
			// The provider keeps the tile itself, and every holder it hands out calls into that
			// same tile.
			event.addCapability(new ResourceLocation("teslafied:teslacap"), new TeslaCapabilityProvider (te));
		}
	}

	public class TeslaCapabilityProvider implements ICapabilityProvider {

		TileEntity tileEntity;

		public TeslaCapabilityProvider(TileEntity tileEntity) {
			this.tileEntity = tileEntity;
		}

		@Override
		public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
			// Answers true for all three Tesla capabilities on every facing, null included,
			// whichever RF interfaces the tile has. Operations the tile lacks then report 0
			// through RFHolder.
			if (capability == TeslaCapabilities.CAPABILITY_HOLDER || capability == TeslaCapabilities.CAPABILITY_CONSUMER || capability == TeslaCapabilities.CAPABILITY_PRODUCER)
				return true;
			return false;
		}

		@Override
		public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
			if (capability == TeslaCapabilities.CAPABILITY_HOLDER || capability == TeslaCapabilities.CAPABILITY_CONSUMER || capability == TeslaCapabilities.CAPABILITY_PRODUCER) {
				// Each query gets its own holder, bound to the facing asked for.
				RFHolder holder = new RFHolder();
				holder.setTileEntity(tileEntity);
				holder.setDir(facing);
				return (T) holder;
			}
			return null;
		}
	}

	public class RFHolder implements ITeslaHolder, ITeslaConsumer, ITeslaProducer {

		EnumFacing dir;

		/**
		 * Each of these stays null unless setTileEntity finds the matching interface, and one tile
		 * can fill several of them.
		 */
		IEnergyReceiver receiver;
		IEnergyProvider provider;
		IEnergyHandler handler;

		public void setDir(EnumFacing dir) {
			this.dir = dir;
		}

		public void setTileEntity (TileEntity entity) {
			if(entity instanceof IEnergyReceiver) {
				receiver = (IEnergyReceiver) entity;
			}
			if (entity instanceof IEnergyProvider) {
				provider = (IEnergyProvider) entity;
			}

			if (entity instanceof IEnergyHandler) {
				handler = (IEnergyHandler) entity;
			}
		}

		@Override
		public long givePower(long maxReceive, boolean simulate) {
			// Tesla amounts are longs but RF takes ints, so requests are clamped first:
			// 5,000,000,000 becomes 2,147,483,647 before the call.
			if (receiver != null)
				return receiver.receiveEnergy(dir, (int) Math.min(maxReceive, Integer.MAX_VALUE), simulate);
			else return 0;
		}

		@Override
		public long takePower(long maxExtract, boolean simulate) {
			if (provider != null)
				return provider.extractEnergy(dir, (int) Math.min(maxExtract, Integer.MAX_VALUE), simulate);
			else return 0;
		}

		@Override
		public long getStoredPower() {
			// Stored and capacity values come only from IEnergyHandler, so a tile that is only a
			// receiver or only a provider reports 0 for both.
			if (handler != null)
				return handler.getEnergyStored(dir);
			else return 0;
		}

		@Override
		public long getCapacity() {
			if (handler != null)	
				return handler.getMaxEnergyStored(dir);
			else return 0;
		}

	}
}
