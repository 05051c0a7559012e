/*
 * Hands the user inside the UserResponse of a get-user call to the callback (null when there is no
 * response); failures go to the error callback.
 */
package ndrive;

import com.zendesk.sdk.model.request.UserResponse;
import com.zendesk.service.ZendeskCallback;

public final class GetUserCallback extends ResultForwardingCallback {

    public GetUserCallback(ZendeskCallback errorCallback, ZendeskCallback callback) {
        super(errorCallback, callback);
    }

    @Override
    public Object map(Object result) {
        UserResponse response = (UserResponse) result;
        return response == null ? null : response.getUser();
    }
}
