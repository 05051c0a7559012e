/*
 * Up-button listener of the details screen's minimized toolbar (kind 3): it goes back as the
 * system back key does, like the feedback form's up button (FeedbackUpListener).
 */
package ndrive;

import android.view.View;

import com.sysator.ui.details.DetailsFragment;

public final class DetailsUpClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DetailsUpClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        DetailsFragment fragment = (DetailsFragment) target;
        fragment.requireActivity().onBackPressed();
    }
}
