/*
 * The share-link request BranchDeepLinkHandler.createShareLink subscribes to: each emitter it is
 * given is answered by a SessionInitCallback over the same handler, content object, context and
 * link properties (which generates the Branch short link).
 */
package ndrive;

import android.content.Context;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.LinkProperties;

public final class ShareLinkSource implements Consumer {
    public final SessionInitCallback callback;

    public ShareLinkSource(BranchDeepLinkHandler handler, BranchUniversalObject universalObject, Context context, LinkProperties linkProperties) {
        this.callback = new SessionInitCallback(handler, universalObject, context, linkProperties);
    }

    @Override
    public void accept(Object emitter) {
        callback.accept(emitter);
    }
}
