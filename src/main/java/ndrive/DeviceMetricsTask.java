/*
 * Collects view and display measurements into a builder. It invokes the method held in e with the
 * view, the display metrics and a flag read through ty9.j.f, then parses the returned string with
 * i39. The parsed numbers go into a fresh eq7.d builder, and the built message is stored into the
 * shared builder d_3. Nothing happens when the view is null.
 */
package ndrive;

import android.util.DisplayMetrics;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

public final class DeviceMetricsTask extends s69 {
    public final View view;

    public DeviceMetricsTask(p29 metricsParams, eq7.a source, int i, View view) {
        super(metricsParams, "aEuDRglPx7LSdp6k/3JXxxn1/3MYff/tV8SgkQMoGR3frSx/m+sUUCft422qLNsR", "MrccU4540rAa+pVONM0wRbj04+6sIY87FG+DhugCBxE=", source, i, 57);
        this.view = view;
    }

    @Override
    public final void a() throws IllegalAccessException, InvocationTargetException {
        if (this.view != null) {
            jf6 flag = tf6.K1;
            Boolean bool = (Boolean) ty9.j.f.a(flag);
            DisplayMetrics displayMetrics = this.a.a.getResources().getDisplayMetrics();
            String str = (String) this.e.invoke(null, this.view, displayMetrics, bool);
            i39 metricsParser = new i39(str);
            sw8.b metricsBuilder = eq7.d.x();
            long j = metricsParser.a;
            // Each setter is preceded by this check: while c_3 is set, the builder first calls t
            // and clears the flag, so every write goes to the instance in b_3 after t has run.
            if (metricsBuilder.c_3) {
                metricsBuilder.t();
                metricsBuilder.c_3 = false;
            }
            eq7.d.w((eq7.d) metricsBuilder.b_3, j);
            long j2 = metricsParser.b;
            if (metricsBuilder.c_3) {
                metricsBuilder.t();
                metricsBuilder.c_3 = false;
            }
            eq7.d.z((eq7.d) metricsBuilder.b_3, j2);
            long j3 = metricsParser.c;
            if (metricsBuilder.c_3) {
                metricsBuilder.t();
                metricsBuilder.c_3 = false;
            }
            eq7.d.A((eq7.d) metricsBuilder.b_3, j3);
            // The fourth number is copied only when the flag was true, matching the flag passed to
            // the invocation.
            if (bool) {
                long j4 = metricsParser.d;
                if (metricsBuilder.c_3) {
                    metricsBuilder.t();
                    metricsBuilder.c_3 = false;
                }
                eq7.d.B((eq7.d) metricsBuilder.b_3, j4);
            }
            sw8.b builder = this.d_3;
            eq7.d metrics = (eq7.d) metricsBuilder.m();
            if (builder.c_3) {
                builder.t();
                builder.c_3 = false;
            }
            eq7.C((eq7) builder.b_3, metrics);
        }
    }
}
