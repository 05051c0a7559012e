/*
 * Hands the user's field values after the change to the callback as the server sent them; failures go to the error
 * callback.
 */
package ndrive;

import com.zendesk.service.ZendeskCallback;

public final class SetUserFieldsCallback extends ResultForwardingCallback {

    public SetUserFieldsCallback(ZendeskCallback errorCallback, ZendeskCallback callback) {
        super(errorCallback, callback);
    }
}
