/*
 * Captures one precache progress report at construction and, when run, packs it into a string map
 * that it hands with the owner to r57.l, so the report can be delivered on whatever thread runs
 * it.
 */
package ndrive;

import java.util.HashMap;

public final class PrecacheProgressRunnable implements Runnable {
    public final int loaded;
    public final r57 owner;
    public final String cachedSrc;
    public final String src;
    public final int total;

    public PrecacheProgressRunnable(r57 owner, String str, String str2, int i, int i2) {
        this.owner = owner;
        this.src = str;
        this.cachedSrc = str2;
        this.loaded = i;
        this.total = i2;
    }

    @Override
    public final void run() {
        HashMap hashMap = new HashMap<>();
        hashMap.put("event", "precacheProgress");
        hashMap.put("src", this.src);
        hashMap.put("cachedSrc", this.cachedSrc);
        hashMap.put("bytesLoaded", Integer.toString(this.loaded));
        hashMap.put("totalBytes", Integer.toString(this.total));
        // Progress reports always mark the cache as not ready.
        hashMap.put("cacheReady", "0");
        r57.l(this.owner, hashMap);
    }
}
