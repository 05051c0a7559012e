/*
 * Holds the state of a session in one of two layouts. The first constructor wraps a
 * ListStateProvider and seeds a ValueSubject with a fresh (empty) SpeedCameraInfo. The second stores a context,
 * a zzbar request, a FeatureHolder and an executor.
 */
package ndrive;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbar;

import java.util.concurrent.Executor;

public final class SessionStateHolder
{
    public final Object context;
    public final Object adRequest;
    public final Object stateHolder;
    public       Object executor;

    public SessionStateHolder(final ListStateProvider stateHolderProvider)
    {
        this.context = stateHolderProvider;
        this.adRequest = new SpeedCameraInfo();
        // The initial ListState built above is both kept in adRequest and emitted as the subject's
        // first value.
        this.stateHolder = BehaviorRelay.createDefault(this.adRequest);
    }

    public SessionStateHolder(final Context context, final zzbar adRequest, final FeatureHolder callback, final Executor executor) {
        this.context = context;
        this.adRequest = adRequest;
        this.stateHolder = callback;
        this.executor = executor;
    }

    /**
     * Works only on an object built by the first constructor, because only that one puts a
     * ValueSubject in stateHolder.
     */
    public final SpeedCameraInfo getCurrentState() {
        return (SpeedCameraInfo) ((BehaviorRelay) this.stateHolder).getValue();
    }
}
