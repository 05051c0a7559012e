/*
 * Produces one of two values on call, chosen by kind. Kind 0 gives an observable of the
 * controller's current session that subscribes on the io scheduler. Any other kind builds a
 * ContactFormPresenter from a FeedbackProcessingFragment.
 */
package ndrive;

import androidx.fragment.app.Fragment;

import com.sysator.automotive.ui.main.AutomotiveMainController;
import com.sysator.oimapas.R;
import com.sysator.ui.support.ContactFormPresenter;
import com.sysator.ui.support.FeedbackProcessingFragment;

public final class CallableDispatch implements Callable2 {
    public final int kind;
    public final Object owner;

    public CallableDispatch(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return Observables.wrap(((AutomotiveMainController) owner).stringProvider.getSessionHolder().getSession()).subscribeOn(SchedulerHolder.io());

            default:
                // The fragment must have arguments: emailAddress and emailBody come from them, and
                // the subject comes from a string resource.
                Fragment fragment = (FeedbackProcessingFragment) owner;
                int unused = FeedbackProcessingFragment.NONE;
                return new ContactFormPresenter(
                        fragment.getArguments().getString("emailAddress"),
                        fragment.getString(R.string.feedback_email_subject),
                        fragment.getArguments().getString("emailBody")
                );
        }
    }
}
