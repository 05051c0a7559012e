/*
 * Holds two untyped objects, primary and secondary, whose roles depend on the constructor used;
 * each method casts them to the types it needs. String lookup needs a package name and Resources,
 * batch running needs a FutureSequencer and a CompletionCallback, and event logging needs a String
 * and a Context. Calling a method on an instance built for another role fails with
 * ClassCastException.
 */
package ndrive;

import android.content.Context;
import android.content.res.Resources;

import com.batch.android.R;

import java.util.List;
import java.util.Objects;

public final class ResourceHelper implements EventSink, CompletionCallback {
    public final Object primary;
    public final Object secondary;

    public ResourceHelper() {
        this.secondary = new ViewVisibilityState();
        this.primary = new VisibleViewTracker((VisibilitySource) this.secondary);
    }

    public ResourceHelper(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public ResourceHelper(Context context, String str) {
        this.secondary = context;
        this.primary = str;
    }

    /**
     * The package name is that of the package owning a known string resource, so getStringByName
     * searches that package's strings.
     */
    public ResourceHelper(Context context) {
        Objects.requireNonNull(context, "null reference");
        Resources resources = context.getResources();
        this.secondary = resources;
        this.primary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    public final String getStringByName(String str) {
        int identifier = ((Resources) this.secondary).getIdentifier(str, "string", (String) this.primary);
        // getIdentifier returns 0 for an unknown name, which becomes null instead of an exception.
        return identifier == 0 ? null : ((Resources) this.secondary).getString(identifier);
    }

    // Runs the batch's futures one after another, then reports to the callback.
    @Override
    public final void onSuccess(Object obj) {
        FutureBatch batch = (FutureBatch) obj;
        FutureSequencer sequencer = (FutureSequencer) this.primary;
        List futures = batch.futures;
        CompletionCallback callback = (CompletionCallback) this.secondary;
        Objects.requireNonNull(sequencer);
        // A null or empty list skips chaining and posts CallbackRunnable with 4 directly to the
        // executor.
        if (futures != null && !futures.isEmpty()) {
            PendingFuture future = FutureChains.immediate(null);
            for (PendingFuture next : (List<PendingFuture>) futures) {
                // Each step is chained onto the previous future: any failure so far goes to
                // FailureForwarder, then NextFutureStep handles the next future. With futures A
                // and B, B's step runs only after A's step has completed.
                future = FutureChains.transform(FutureChains.catching(future, Throwable.class, new FailureForwarder(callback, 0), sequencer.executor), new NextFutureStep(sequencer, callback, next), sequencer.executor);
            }
            // SequenceCompletion is attached to the end of the chain, so it fires once, after the
            // last step.
            FutureChains.addCallback(future, new SequenceCompletion(sequencer, callback, null), sequencer.executor);
        } else {
            sequencer.executor.execute(new CallbackRunnable(callback, 4));
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        ((CompletionCallback) this.secondary).onFailure(th);
        FutureSequencer.finish((FutureSequencer) this.primary);
    }

    @Override
    public final void logEvent(String str) {
        EventLog eventLog = ServiceRegistry.instance.eventLog;
        EventLog.log((Context) this.secondary, (String) this.primary, str);
    }
}
