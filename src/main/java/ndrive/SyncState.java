/*
 * Holds a lock object plus volatile state, starting at 1, and timestamp, starting at 0.
 */
package ndrive;

public final class SyncState
{
    public final Object lock;
    public volatile int state;
    public volatile long timestamp;
    
    public SyncState() {
        this.lock = new Object();
        this.state = 1;
        this.timestamp = 0L;
    }
}
