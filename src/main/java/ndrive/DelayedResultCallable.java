/*
 * Runs as a deferred step that waits on finished futures and packs their values into one result
 * object. Each constructor fixes kind, and call() switches on it. Kind 0 joins the Bundle from the
 * source future with fields read from a SignalRequestSource. Any other kind joins a SignalData
 * future with both halves of a ResultPair future. Every get() blocks until its future completes
 * and rethrows a failure as ExecutionException.
 */
package ndrive;

import android.os.Bundle;

import com.google.android.gms.internal.ads.zzauj;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Builds a result from completed futures; {@code kind} selects which result is built.
 */
public final class DelayedResultCallable implements Callable {
    public final Object target;
    public final int kind;
    public final PendingFuture source;

    public DelayedResultCallable(final SignalRequestSource target, final PendingFuture source) {
        this.kind = 0;
        this.target = target;
        this.source = source;
    }

    public DelayedResultCallable(PendingFuture dataFuture, PendingFuture pairFuture) {
        this.kind = 1;
        this.source = dataFuture;
        this.target = pairFuture;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        switch (kind) {
            case 0:
                SignalRequestSource target = (SignalRequestSource) this.target;
                Future source = this.source;
                Objects.requireNonNull(target);
                return new zzauj((Bundle) source.get(), target.version, target.appInfo, target.packageName, target.permissions, target.packageInfo, target.idSupplier.get().get(), target.idScope, null, null);
            default:
            Future source2 = this.source;
            Future target2 = (PendingFuture) this.target;
            // target2.get() runs twice, but a completed future returns the same ResultPair each
            // time; note that second comes before first in the constructor arguments.
            return new CombinedResult((SignalData) source2.get(), ((ResultPair) target2.get()).second, ((ResultPair) target2.get()).first);
        }
    }
}
