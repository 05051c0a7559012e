/*
 * Toolbar up-button listener of the feedback form (kind 7): it goes back as the system back key
 * does, so the form's supportsTransition can still ask before unsent text is discarded.
 */
package ndrive;

import android.view.View;

import com.sysator.ui.support.SendFeedbackFragment;

public final class FeedbackUpListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public FeedbackUpListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        SendFeedbackFragment fragment = (SendFeedbackFragment) target;
        fragment.requireActivity().onBackPressed();
    }
}
