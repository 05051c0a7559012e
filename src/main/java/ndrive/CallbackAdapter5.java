/*
 * A Consumer whose behaviour is picked by kind. Kind 0 handles a failed download of a queue entry
 * and republishes the suppressed ids. Every other kind starts caching for a CacheRequest when the
 * manager allows background work.
 */
package ndrive;

import java.util.HashSet;
import java.util.Objects;

public final class CallbackAdapter5 implements Consumer {

    public final int kind;

    public final DownloadQueueManager map;

    public final Object target;

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0: {
                DownloadQueueManager manager = this.map;
                DownloadQueueManager.QueueEntry queueEntry = (DownloadQueueManager.QueueEntry) this.target;
                Throwable t = (Throwable) value;
                Objects.requireNonNull(manager);
                t.toString();
                // The id added to suppressedIds is the timestamp of the entry's item.
                manager.suppressedIds.add(queueEntry.item.getTimestamp());
                // Emits a fresh copy, so subscribers never hold the live set that later failures
                // keep changing.
                manager.selectedIdsSubject.onNext(new HashSet<>(manager.suppressedIds));
                return;
            }
            default: {
                DownloadQueueManager manager = this.map;
                FileSet cacheRequest = (FileSet) this.target;
                Boolean hasCache = (Boolean) value;
                if (manager.allowBackground) {
                    manager.cacheFiles(cacheRequest);
                }
                return;
            }
        }
    }

    public CallbackAdapter5(DownloadQueueManager map, Object target, int kind) {
        this.kind = kind;
        this.map = map;
        this.target = target;
    }
}
