/*
 * Implements several callback interfaces around one payload, whose type depends on the method
 * called. The payload is an lb8 for g and c, a Context for m, a String for n, a g29 for d and
 * a(int, long), a JSONObject for b(), e() and a(), and Resources for b(wp3, y83). The JSONObject
 * constructor sets kind 8 and the Resources constructor sets kind 0. kind matters only in c, where
 * 2 ignores the result.
 */
package ndrive;

import android.content.Context;
import android.content.res.Resources;

import com.batch.android.json.JSONObject;

import java.util.Objects;

public final class MultiHolder implements kq3, vh8, im8, zk7, e58, zn5 {
    public final int kind;
    public Object payload;

    public MultiHolder(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    public MultiHolder(JSONObject data) {
        this.kind = 8;
        Objects.requireNonNull(data, "Null data");
        this.payload = data;
    }

    @Override
    public final void g() {
        // Locks the same lb8 that c locks, so clearing i cannot interleave with installing a new
        // result.
        synchronized ((lb8) this.payload) {
            ((lb8) this.payload).i = null;
        }
    }

    @Override
    public final void m(Object obj) {
        ((xi7) obj).c((Context) this.payload);
    }

    @Override
    public final void c(Object obj) {
        switch (kind) {
            case 2:
                return;
            default:
                qd7 result = (qd7) obj;
                // Under that lock, any previous qd7 is released through a() before being replaced,
                // so the target holds one result at a time. Then the host is told, a pd7 is posted
                // to target.f, and the result is started with b().
                synchronized ((lb8) this.payload) {
                    lb8 target = (lb8) this.payload;
                    if (target.i != null) {
                        target.i.a();
                    }
                    target.i = result;
                    s67 host = result.h;
                    if (host != null) {
                        host.O(target);
                    }
                    target.f.b(new pd7(result, target, target.f));
                    result.b();
                }
                return;
        }
    }

    @Override
    public final void n(Throwable error) {
        ms9.B.g.b(error, (String) this.payload);
    }

    @Override
    public final void d(int i, long startMillis, String str) {
        ((g29) this.payload).h.b(i, System.currentTimeMillis() - startMillis, null, null, str);
    }

    @Override
    public final void a(int i, long startMillis) {
        ((g29) this.payload).h.f(i, System.currentTimeMillis() - startMillis);
    }

    @Override
    public final Object b() {
        return (JSONObject) this.payload;
    }

    @Override
    public final byte[] e() {
        // The JSON is serialized to a string and converted to bytes by com.batch.android.core.a.a,
        // matching the "application/json" type returned by a().
        return com.batch.android.core.a.a(((JSONObject) this.payload).toString());
    }

    @Override
    public final String a() {
        return "application/json";
    }

    @Override
    public final wp3 b(wp3 resource, y83 options) {
        return l92.d((Resources) this.payload, resource);
    }

    public MultiHolder(Resources resources) {
        this.kind = 0;
        this.payload = resources;
    }
}
