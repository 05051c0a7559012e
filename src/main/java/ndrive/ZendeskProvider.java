/*
 * Zendesk provider parts shared by the SDK callbacks in this package.
 */
package ndrive;

import com.zendesk.service.ZendeskCallback;

public final class ZendeskProvider {

    private ZendeskProvider() {
    }

    /**
     * Keeps the caller's callback for a result that arrives later; it is read only when the result
     * is in, so it may be set or cleared in the meantime.
     */
    public static final class CallbackHolder {
        public ZendeskCallback<Void> callback;

        public CallbackHolder(ZendeskCallback<Void> callback) {
            this.callback = callback;
        }
    }
}
