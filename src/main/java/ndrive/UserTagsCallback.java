/*
 * Wraps a Zendesk callback so that a successful user response is turned into tags by
 * UserTagsProvider.extractTags, using the holder's provider, and the tags are passed to the
 * callback kept in the shared holder.
 */
package ndrive;

import com.zendesk.sdk.model.request.UserResponse;
import com.zendesk.service.ZendeskCallback;

public final class UserTagsCallback extends CallbackWrapper {

    public final UserTagsProvider.CallbackHolder holder;

    public UserTagsCallback(UserTagsProvider.CallbackHolder holder, ZendeskCallback callback) {
        super(callback);
        this.holder = holder;
    }

    /**
     * Invoked with the expected value on success.
     *
     * @param item A successful response.
     */
    @Override
    public final void onSuccess(Object item) {
        UserResponse response = (UserResponse)item;
        // The holder's callback may be unset, and then the extracted result is dropped without any
        // error.
        if (this.holder.callback != null) {
            this.holder.callback.onSuccess(UserTagsProvider.extractTags(this.holder.provider, response));
        }
    }
}
