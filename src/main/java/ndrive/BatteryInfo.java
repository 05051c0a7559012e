/*
 * Writes the battery level and charging flag into a nested device, then battery, bundle inside the
 * given Bundle.
 */
package ndrive;

import android.os.Bundle;

public final class BatteryInfo implements BundleFiller {
    public final double batteryLevel;
    public final boolean charging;

    public BatteryInfo(double batteryLevel, boolean charging) {
        this.batteryLevel = batteryLevel;
        this.charging = charging;
    }

    @Override
    public final void fillBundle(Object obj) {
        Bundle b = (Bundle) obj;
        // Each nested bundle is fetched or created and then put back. Keys already under it are
        // kept, and a missing bundle gets attached.
        Bundle device = BundleUtils.getOrCreateBundle(b, "device");
        b.putBundle("device", device);
        Bundle battery = BundleUtils.getOrCreateBundle(device, "battery");
        device.putBundle("battery", battery);
        battery.putBoolean("is_charging", charging);
        battery.putDouble("battery_level", batteryLevel);
    }
}
