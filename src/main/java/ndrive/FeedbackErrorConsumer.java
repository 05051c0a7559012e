/*
 * View error step by kind: 10 reports the help centre's failed article load through the
 * presenter's errorAction (the view keeps its list; no article opens).
 */
package ndrive;

import com.sysator.ui.support.HelpCenterPresenter;

public final class FeedbackErrorConsumer implements BiConsumerCallback<Object, Throwable> {
    public final Object target;
    public final int kind;

    public FeedbackErrorConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object view, Throwable error) {
        switch (kind) {
            case 10:
                ((HelpCenterPresenter) target).errorAction().accept(error);
                return;
            default:
                throw new UnsupportedOperationException("FeedbackErrorConsumer kind " + kind);
        }
    }
}
