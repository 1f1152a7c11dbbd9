/*
 * Keeps one process-wide set of address strings behind a single shared instance. registerAddress
 * reports whether an address was already recorded and records it if not, and clear forgets every
 * address.
 */
package app.bluetooth;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;

/*
 * Remembers device addresses that have already been seen.
 */
public final class DeviceAddressSet {
    public static final DeviceAddressSet instance = new DeviceAddressSet();
    private static final HashSet<String> addresses = new HashSet();

    private DeviceAddressSet() {}

    public final void clear() {
        addresses.clear();
    }

    /**
     * Returns true for a repeat and false the first time an address is seen.
     */
    public final boolean registerAddress(String deviceAddress) {
        Intrinsics.checkNotNullParameter(deviceAddress, "deviceAddress");
        if (DeviceAddressSet.addresses.contains(deviceAddress)) {
            return true;
        } else {
            DeviceAddressSet.addresses.add(deviceAddress);
            return false;
        }
    }
}
