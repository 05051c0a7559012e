/*
 * Toolbar up-button listener of the help centre (kind 6): it goes back as the system back key
 * does, like the feedback form's up button (FeedbackUpListener).
 */
package ndrive;

import android.view.View;

import com.sysator.ui.support.HelpCenterFragment;

public final class HelpCenterUpListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public HelpCenterUpListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        HelpCenterFragment fragment = (HelpCenterFragment) target;
        fragment.requireActivity().onBackPressed();
    }
}
