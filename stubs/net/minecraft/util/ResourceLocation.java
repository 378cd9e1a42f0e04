// Stand-in: Minecraft's ResourceLocation
package net.minecraft.util;

public class ResourceLocation {
	public final String name;

	public ResourceLocation(String name) {
		// Kept whole here; Minecraft's ResourceLocation splits domain from path.
		this.name = name;
	}
}
