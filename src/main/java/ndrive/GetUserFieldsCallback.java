/*
 * Hands the user field definitions to the callback as the server sent them; failures go to the error
 * callback.
 */
package ndrive;

import com.zendesk.service.ZendeskCallback;

public final class GetUserFieldsCallback extends ResultForwardingCallback {

    public GetUserFieldsCallback(ZendeskCallback errorCallback, ZendeskCallback callback) {
        super(errorCallback, callback);
    }
}
