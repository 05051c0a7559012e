/*
 * Adapts a generic success result to the ZendeskCallback stored in the holder, casting the result
 * to Void and passing it on. holder.callback is read when the result arrives, so a callback that
 * is null at that moment is skipped.
 */
package ndrive;

import com.zendesk.service.ZendeskCallback;

public final class ZendeskCallbackWrapper extends CallbackWrapper {

    public final ZendeskProvider.CallbackHolder holder;

    public ZendeskCallbackWrapper(ZendeskProvider.CallbackHolder holder, ZendeskCallback<Void> callback) {
        super(callback);
        this.holder = holder;
    }


    @Override
    public final void onSuccess(Object result) {
        Void value = (Void) result;
        ZendeskCallback callback = holder.callback;
        if (callback != null) {
            callback.onSuccess(value);
        }
    }
}
