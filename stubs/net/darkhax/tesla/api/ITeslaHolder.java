// Stand-in: Tesla's ITeslaHolder
package net.darkhax.tesla.api;

public interface ITeslaHolder {
	long getStoredPower();

	long getCapacity();
}
