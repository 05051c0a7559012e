/*
 * A ZendeskCallback whose subclass handles the success itself, while a failure is passed through
 * unchanged to the wrapped callback; a null wrapped callback drops the failure.
 */
package ndrive;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

public abstract class CallbackWrapper<E> extends ZendeskCallback<E> {

    public final ZendeskCallback callback;

    public CallbackWrapper(ZendeskCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(ErrorResponse errorResponse) {
        if (callback != null) {
            callback.onError(errorResponse);
        }
    }
}
