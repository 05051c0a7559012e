/*
 * Provider that builds a new k58 on every get. It reads six dependencies from its stored providers
 * and one from the static b81.i, then passes all seven in a fixed order to the k58 constructor.
 */
package ndrive;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbar;

import java.util.concurrent.ScheduledExecutorService;

public final class u58 implements v09 {
    public final b19<o87> a;
    public final b19<Context> b;
    public final b19<ss8> c;
    public final b19<zzbar> d;
    public final b19<ge8<ps7>> e;
    public final b19<ScheduledExecutorService> f;

    public u58(b19 a, b19 b, b19 c, b19 d, b19 e, b19 f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    public final Object get() {
        o87 core = a.get();
        Context context = b.get();
        ss8 store = c.get();
        zzbar info = d.get();
        ge8<ps7> factory = e.get();
        // Unlike the others, this dependency comes from the static b81.i, not from a constructor
        // argument.
        mm8 source = (mm8) b81.i.get();
        ScheduledExecutorService executor = f.get();
        return new k58(core, context, store, info, factory, source, executor);
    }
}
