/*
 * Lets at most one caller through per minimum interval, using the shared clock, and holds a lock
 * over both the check and the update of lastTick.
 */
package ndrive;

public final class RateLimiter {
    public long lastTick = Long.MIN_VALUE;
    public final Object lock = new Object();
    public long minIntervalMillis;

    public RateLimiter(long minIntervalMillis) {
        this.minIntervalMillis = minIntervalMillis;
    }

    public final boolean tryAcquire() {
        synchronized (this.lock) {
            long now = AdsServices.instance.clock.currentTimeMillis();
            long last = this.lastTick;
            long interval = this.minIntervalMillis;
            // lastTick starts at Long.MIN_VALUE so the first call passes; with interval 1000 and
            // last 5000, now 5999 fails and now 6000 succeeds.
            if (last + interval > now) {
                return false;
            }
            this.lastTick = now;
            return true;
        }
    }
}
