/*
 * Second hop of deleting tags: the tags the server answers with go to the callback.
 */
package ndrive;

import com.zendesk.service.ZendeskCallback;

public final class DeleteTagsCallback extends TagsResultCallback {

    public DeleteTagsCallback(ZendeskCallback errorCallback, ZendeskCallback callback) {
        super(errorCallback, callback);
    }
}
