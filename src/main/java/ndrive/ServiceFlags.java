/*
 * Declares boolean flags backed by a flag content URI, all defaulting to true. The two
 * store-safelist flags are exposed through getters that read the flag at each call.
 */
package ndrive;

import android.net.Uri;

public final class ServiceFlags implements StoreSafelistFlags {
    public static final Flag STORE_NULL_SAFELIST;
    public static final Flag STORE_SAFELIST;

    static {
        Uri uri = FlagUris.getContentUri();
        FlagBuilder builder = new FlagBuilder(uri, true, true);
        builder.createBoolean("measurement.collection.event_safelist", true);
        STORE_NULL_SAFELIST = (Flag) builder.createBoolean("measurement.service.store_null_safelist", true);
        STORE_SAFELIST = (Flag) builder.createBoolean("measurement.service.store_safelist", true);
    }

    @Override
    public final boolean isStoreNullSafelistEnabled() {
        // Unboxing the flag value throws a NullPointerException if get returns null.
        return (Boolean) STORE_NULL_SAFELIST.get();
    }

    @Override
    public final boolean isStoreSafelistEnabled() {
        return (Boolean) STORE_SAFELIST.get();
    }

    @Override
    public final void initialize() {
    }
}
