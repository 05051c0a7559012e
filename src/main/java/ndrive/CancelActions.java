/*
 * Cancels a Zendesk SDK callback, so a result arriving after its subscriber was disposed is
 * dropped (HelpCenterRepository.wrapCallback builds it with kind 1; the kind is kept as given).
 */
package ndrive;

import com.zendesk.service.SafeZendeskCallback;

public final class CancelActions implements Action2 {
    public final SafeZendeskCallback<?> callback;
    public final int kind;

    public CancelActions(SafeZendeskCallback<?> callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void call() {
        callback.cancel();
    }
}
