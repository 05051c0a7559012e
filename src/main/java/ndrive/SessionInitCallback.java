/*
 * Produces a Branch short link for one subscriber. accept receives a SingleEmitter and answers it
 * through an ActionHandler that wraps that emitter: the stored BranchUniversalObject and
 * LinkProperties are handed to the Branch library, which generates the URL and reports it (or
 * its error) to the handler.
 */
package ndrive;

import android.content.Context;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.LinkProperties;
import io.reactivex.rxjava3.core.SingleEmitter;

import java.util.Objects;

public final class SessionInitCallback implements Consumer {
    public final BranchDeepLinkHandler sessionHandler;
    public final BranchUniversalObject universalObject;
    public final Context context;
    public final LinkProperties linkProperties;

    public SessionInitCallback(final BranchDeepLinkHandler sessionHandler, final BranchUniversalObject universalObject, final Context context, final LinkProperties linkProperties) {
        this.sessionHandler = sessionHandler;
        this.universalObject = universalObject;
        this.context = context;
        this.linkProperties = linkProperties;
    }

    @Override
    public final void accept(final Object o) {
        final BranchDeepLinkHandler sessionHandler = this.sessionHandler;
        final BranchUniversalObject branchUniversalObject = this.universalObject;
        final Context context = this.context;
        final LinkProperties linkProperties = this.linkProperties;
        final SingleEmitter singleEmitter = (SingleEmitter)o;
        Objects.requireNonNull(sessionHandler);
        // All results for this subscriber go through this handler.
        final ActionHandler handler = new ActionHandler(singleEmitter, 5);
        Objects.requireNonNull(branchUniversalObject);
        // The library makes the short link and answers through the handler (inline when tracking
        // is disabled, else with a request to the Branch server).
        branchUniversalObject.generateShortUrl(context, linkProperties, handler::onLinkCreate);
    }
}
