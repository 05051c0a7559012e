/*
 * Second hop of adding tags: the tags the server answers with go to the callback.
 */
package ndrive;

import com.zendesk.service.ZendeskCallback;

public final class AddTagsCallback extends TagsResultCallback {

    public AddTagsCallback(ZendeskCallback errorCallback, ZendeskCallback callback) {
        super(errorCallback, callback);
    }
}
