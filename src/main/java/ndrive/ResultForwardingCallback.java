/*
 * Second hop of a Zendesk call: a successful result, turned by map, goes on to the target
 * callback, and a null target drops it. A failure goes to the error callback given first, as
 * CallbackWrapper does.
 */
package ndrive;

import com.zendesk.service.ZendeskCallback;

public class ResultForwardingCallback extends CallbackWrapper {
    public final ZendeskCallback target;

    public ResultForwardingCallback(ZendeskCallback errorCallback, ZendeskCallback target) {
        super(errorCallback);
        this.target = target;
    }

    /** The value the target gets for a result; the result itself unless a subclass says otherwise. */
    public Object map(Object result) {
        return result;
    }

    @Override
    public void onSuccess(Object result) {
        if (target != null) {
            target.onSuccess(map(result));
        }
    }
}
