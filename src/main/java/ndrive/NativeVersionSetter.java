/*
 * Stateless consumer, shared through INSTANCE, that sets the "native_version" entry of the given
 * Bundle to 0. Any non-Bundle argument throws ClassCastException.
 */
package ndrive;

import android.os.Bundle;

public final class NativeVersionSetter implements ValueConsumer {
    public static final NativeVersionSetter INSTANCE = new NativeVersionSetter();

    @Override
    public final void accept(Object obj) {
        ((Bundle) obj).putInt("native_version", 0);
    }
}
