/*
 * The shared tracker of one device state (battery, storage, network) that ConstraintTracker
 * instances register with: ConstraintStateTracker under the name the constraint code uses.
 */
package ndrive;

import android.content.Context;

public abstract class ConstraintTracker2<T> extends ConstraintStateTracker<T> {
    public ConstraintTracker2(Context context, Marker12 taskExecutor) {
        super(context, taskExecutor);
    }
}
