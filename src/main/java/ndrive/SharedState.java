/*
 * Process-wide holders: an atomically swappable StateListener reference that starts null and an
 * initialization flag that starts false.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class SharedState {

    public static final AtomicReference<StateListener> listenerRef = new AtomicReference<>();

    public static final AtomicBoolean initialized = new AtomicBoolean();
    
}
