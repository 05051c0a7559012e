/*
 * Runnable that reports a finished precache: run builds a string map with the event name, source,
 * cached source and total duration, and passes it with the stored r57 to r57.l.
 */
package ndrive;

import java.util.HashMap;

public final class u57 implements Runnable {
    public final r57 d;
    public final String a;
    public final String b;
    public final long c;

    @Override
    public final void run() {
        HashMap map = new HashMap<>();
        map.put("event", "precacheComplete");
        map.put("src", a);
        map.put("cachedSrc", b);
        // The duration is written as a decimal string, so 1500 becomes "1500".
        map.put("totalDuration", Long.toString(c));
        r57.l(d, map);
    }

    public u57(r57 bridge, String src, String cachedSrc, long totalDuration) {
        d = bridge;
        a = src;
        b = cachedSrc;
        c = totalDuration;
    }
}
