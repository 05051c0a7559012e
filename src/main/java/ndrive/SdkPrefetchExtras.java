/*
 * Sets sdk_prefetch to true on the Bundle it is given; any other input type makes the cast throw.
 */
package ndrive;

import android.os.Bundle;

public final class SdkPrefetchExtras implements ValueConsumer {
    @Override
    public final void accept(Object input) {
        ((Bundle) input).putBoolean("sdk_prefetch", true);
    }

    public static final SdkPrefetchExtras instance = new SdkPrefetchExtras();
}
