/*
 * Consumer of the feedback form's send-enabled stream (kind 5): each value is pushed into
 * canSendSubject, which the options menu reads to enable the send item.
 */
package ndrive;

import com.sysator.ui.support.SendFeedbackFragment;

public final class SendEnabledConsumer implements Consumer<Boolean> {
    public final Object target;
    public final int kind;

    public SendEnabledConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Boolean canSend) {
        SendFeedbackFragment fragment = (SendFeedbackFragment) target;
        fragment.canSendSubject.accept(canSend);
    }
}
