/*
 * Tag manager context built on the given services. Each instance has dirty and closed flags that
 * start false, and a static pendingItems list is shared by all instances.
 */
package ndrive;

import com.google.android.gms.internal.gtm.zzbv;

import java.util.ArrayList;
import java.util.HashSet;

public final class ValueStore extends TagManagerContext {
    public static ArrayList pendingItems = new ArrayList<>();

    public boolean dirty;
    public boolean closed;

    public ValueStore(zzbv services) {
        super(services);
        new HashSet<>();
    }
}
