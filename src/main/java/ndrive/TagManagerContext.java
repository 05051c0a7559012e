/*
 * Builds a context from a zzbv configuration: it takes a non-null TagStore from zzd and a
 * SessionStore2 from zzr, and creates a ready TagHandler bound to this context.
 */
package ndrive;

import com.google.android.gms.internal.gtm.zzbv;

import java.util.ArrayList;
import java.util.Objects;

public class TagManagerContext {

    public final ArrayList listeners;
    public final TagStore store;
    public final TagHandler handler;
    public boolean initialized;
    public final zzbv config;

    public TagManagerContext(zzbv config) {
        TagStore store = config.zzd();
        SessionStore2 sessionStore = config.zzr();
        // Throws before any field is assigned when zzd returns null.
        Objects.requireNonNull(store, "null reference");
        this.store = store;
        this.listeners = new ArrayList<>();
        TagHandler handler = new TagHandler(this, sessionStore);
        handler.ready = true;
        this.handler = handler;
        this.config = config;
    }

}
