/*
 * Hands the user's tags from the UserResponse of a tags call to the callback (an empty list when
 * the response has no user); failures go to the error callback.
 */
package ndrive;

import com.zendesk.sdk.model.request.UserResponse;
import com.zendesk.service.ZendeskCallback;

public class TagsResultCallback extends ResultForwardingCallback {

    public TagsResultCallback(ZendeskCallback errorCallback, ZendeskCallback callback) {
        super(errorCallback, callback);
    }

    @Override
    public Object map(Object result) {
        // extractTags does not use its provider argument.
        return ZendeskUserProvider.extractTags(null, (UserResponse) result);
    }
}
