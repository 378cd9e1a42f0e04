// Stand-in: Forge's AttachCapabilitiesEvent
package net.minecraftforge.event;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public class AttachCapabilitiesEvent {
	public static class TileEntity {
		private final net.minecraft.tileentity.TileEntity tileEntity;
		public final Map<String, ICapabilityProvider> capabilities = new HashMap<>();

		public TileEntity(net.minecraft.tileentity.TileEntity tileEntity) {
			this.tileEntity = tileEntity;
		}

		public net.minecraft.tileentity.TileEntity getTileEntity() {
			return tileEntity;
		}

		public void addCapability(ResourceLocation key, ICapabilityProvider provider) {
			// A repeated key replaces the provider here; Forge throws on a duplicate key.
			capabilities.put(key.name, provider);
		}
	}
}
