/*
 * Consumer whose kind picks the callback run on each value, with target cast to what that kind
 * needs. Written so far: kind 11, the feedback form's send-enabled values, which make the action
 * bar rebuild the options menu so the send item follows them; kind 3, the details screen's
 * banner presence. The kinds other screens pass (2, 7) are not written yet and fail loudly.
 */
package ndrive;

import android.annotation.SuppressLint;

import androidx.appcompat.app.ActionBar;

public final class ao implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public ao(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 11:
                ((ActionBar) target).invalidateOptionsMenu();
                return;
            case 3:
                // guess: the details screen's banner-presence values; they tell it whether the inline banner takes room.
                ((com.sysator.ui.details.DetailsFragment) target).hasInlineBanner = Boolean.TRUE.equals(value);
                return;
            default:
                throw new UnsupportedOperationException("ao kind " + kind);
        }
    }
}
