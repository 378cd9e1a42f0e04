// Stand-in: Tesla's TeslaCapabilities
package net.darkhax.tesla.capability;

import net.darkhax.tesla.api.*;
import net.minecraftforge.common.capabilities.Capability;

public class TeslaCapabilities {
	/**
	 * Built directly here; Tesla's fields are filled in by Forge's capability injection.
	 */
	public static final Capability<ITeslaHolder> CAPABILITY_HOLDER = new Capability<>();
	public static final Capability<ITeslaConsumer> CAPABILITY_CONSUMER = new Capability<>();
	public static final Capability<ITeslaProducer> CAPABILITY_PRODUCER = new Capability<>();
}
