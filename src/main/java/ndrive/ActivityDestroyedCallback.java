/*
 * Forwards an activity-destroyed event to the client's ActivityCallbacks. The activity is wrapped
 * in an ObjectWrapper and sent together with the timestamp inherited from BaseCallback.
 */
package ndrive;

import com.google.android.gms.dynamic.ObjectWrapper;

import android.app.Activity;

import java.util.Objects;

public final class ActivityDestroyedCallback extends BaseCallback {
    public final CallbackOwner owner;

    public final Activity activity;

    public ActivityDestroyedCallback(CallbackOwner owner,
                              Activity activity) {
        // The true argument is passed on to BaseCallback unchanged.
        super(owner.client, true);
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void notifyDestroyed() {
        ActivityCallbacks callbacks = owner.client.activityCallbacks;
        // Throws NullPointerException if the client has no ActivityCallbacks set, before anything
        // is sent.
        Objects.requireNonNull(callbacks, "null reference");

        callbacks.onActivityDestroyed(ObjectWrapper.wrap(activity), timestamp);
    }
}
