/*
 * Checks which tiles Teslafied wraps, and that each Tesla role passes amounts and faces on to the
 * RF methods. Cell adds RF provider and handler roles to Battery and picks the one capability it
 * claims natively. The static block runs Example.main once, so preInit has run before any test
 * posts an attach event.
 */
package p455w0rd.teslafied;

import static net.darkhax.tesla.capability.TeslaCapabilities.*;
import static net.minecraft.util.EnumFacing.*;
import static org.junit.Assert.*;

import cofh.api.energy.*;
import net.darkhax.tesla.api.*;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.*;
import org.junit.Test;

public class TeslafiedTest {

	static class Cell extends Example.Battery implements IEnergyProvider, IEnergyHandler {
		// Its own capability; null makes the check throw.
		Capability<?> own = new Capability<>();

		@Override
		public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
			return own.equals(capability);
		}

		@Override
		public int extractEnergy(EnumFacing from, int maxExtract, boolean simulate) {
			lastFace = from;
			// Hands over the full request whatever is stored, so a take of 200 gives 200.
			return maxExtract;
		}

		@Override
		public int getEnergyStored(EnumFacing from) {
			return stored;
		}

		@Override
		public int getMaxEnergyStored(EnumFacing from) {
			return capacity;
		}
	}

	static {
		Example.main(new String[0]);
	}

	@Test
	public void wrapsOnlyRfTilesWithoutTeslaCapabilities() {
		Cell cell = new Cell();
		assertNotNull(Teslafied.INSTANCE);
		assertNotNull(Example.attach(cell));
		assertNull(Example.attach(new net.minecraft.tileentity.TileEntity()));
		// A tile that already reports a Tesla capability gets no wrapper.
		cell.own = CAPABILITY_PRODUCER;
		assertNull(Example.attach(cell));
		// The test expects a throwing check to give no wrapper rather than an exception.
		cell.own = null;
		assertNull(Example.attach(cell));
	}

	@Test
	public void movesPowerThroughEachRoleTheTileHas() {
		Cell cell = new Cell();
		cell.capacity = Integer.MAX_VALUE;
		ICapabilityProvider provider = Example.attach(cell);
		assertTrue(provider.hasCapability(CAPABILITY_HOLDER, UP) && provider.hasCapability(CAPABILITY_CONSUMER, null) && provider.hasCapability(CAPABILITY_PRODUCER, EAST));
		// A simulated offer of Long.MAX_VALUE to an empty cell returns Integer.MAX_VALUE, so the
		// amount must be capped to int range before receiveEnergy.
		assertEquals(Integer.MAX_VALUE, provider.getCapability(CAPABILITY_CONSUMER, NORTH).givePower(Long.MAX_VALUE, true));
		assertEquals(NORTH, cell.lastFace);
		ITeslaConsumer up = provider.getCapability(CAPABILITY_CONSUMER, UP);
		assertEquals(200, provider.getCapability(CAPABILITY_PRODUCER, SOUTH).takePower(200, false));
		assertEquals(SOUTH, cell.lastFace);
		// The simulated offer stored nothing and extraction never lowers stored, so 500 is
		// accepted and stored reads 500.
		assertEquals(500, up.givePower(500, false));
		assertEquals(UP, cell.lastFace);
		assertEquals(500, provider.getCapability(CAPABILITY_HOLDER, UP).getStoredPower());
		assertEquals(Integer.MAX_VALUE, provider.getCapability(CAPABILITY_HOLDER, UP).getCapacity());
		assertFalse(provider.hasCapability(new Capability<>(), UP));
		assertNull(provider.getCapability(new Capability<>(), UP));
		// A plain Battery is only a receiver, so taking gives 0 and capacity reads 0.
		provider = Example.attach(new Example.Battery());
		assertEquals(0, provider.getCapability(CAPABILITY_PRODUCER, UP).takePower(50, false));
		assertEquals(0, provider.getCapability(CAPABILITY_HOLDER, UP).getCapacity());
	}
}
