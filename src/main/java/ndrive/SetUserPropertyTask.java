/*
 * Stores or clears one user property on a background thread; the USER_PROPERTY_RECORDS setting
 * chooses which path is used.
 */
package ndrive;

public final class SetUserPropertyTask implements Runnable {
    public final ServiceProxy owner;

    public final String value;
    public final String key;
    public final String source;
    public final long timestamp;

    public SetUserPropertyTask(ServiceProxy serviceProxy, String value, String key, String source, long timestamp) {
        this.owner = serviceProxy;
        this.value = value;
        this.key = key;
        this.source = source;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        ThreadCheck.assertBackground();
        // With the flag on, a null value clears the record for key, and any other value becomes a
        // UserPropertyRecord carrying its source and timestamp.
        if (owner.app.getSettings().getBoolean(null, Flags.USER_PROPERTY_RECORDS)) {
            if (value == null) {
                owner.app.setRecord(key, null);
            } else {
                UserPropertyRecord record = new UserPropertyRecord(source, value, timestamp);
                owner.app.setRecord(key, record);
            }
        } else {
            // With the flag off, a null value removes the key from the cache. Otherwise the cache
            // state is verified, and lastKey is set to key while holding the cache lock.
            if (value == null) {
                owner.app.storage.getCache().remove(key);
            } else {
                UserPropertyCache cache = owner.app.storage.getCache();
                cache.verifyState();
                synchronized (cache) {
                    String lastKey = cache.lastKey;
                    if (lastKey != null) {
                        lastKey.equals(key);
                    }
                    cache.lastKey = key;
                }
            }
        }
    }
}
