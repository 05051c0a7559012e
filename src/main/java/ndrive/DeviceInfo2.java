/*
 * Shared instance whose text form reports the OS release, the device model and the brand.
 */
package ndrive;

import android.os.Build;

public final  class DeviceInfo2
{
    public static final DeviceInfo2 instance = new DeviceInfo2();

    @Override
    public final String toString()
    {
        // Produces Device{osVersion='…', model='…', maker='…'}, where maker holds Build.BRAND; the
        // values are appended without escaping.
        StringBuilder localStringBuilder = EnumLabels.newBuilder("Device{osVersion='");
        localStringBuilder.append(Build.VERSION.RELEASE);
        localStringBuilder.append('\'');
        localStringBuilder.append(", model='");
        localStringBuilder.append(Build.MODEL);
        localStringBuilder.append('\'');
        localStringBuilder.append(", maker='");
        localStringBuilder.append(Build.BRAND);
        localStringBuilder.append('\'');
        localStringBuilder.append('}');
        return localStringBuilder.toString();
    }
}
