/*
 * Produces a Branch short link for one subscriber. accept receives a SingleEmitter and answers it
 * through an ActionHandler that wraps that emitter. The stored BranchUniversalObject and
 * LinkProperties are turned into a ParamsBuilder, whose fields are copied into a
 * BranchServerRequest tagged with source "android", and the builder's Branch instance generates
 * the URL. A boolean preference decides whether the link is made inline and submitted at once, or
 * requested with the handler as callback so the result arrives later.
 */
package ndrive;

import android.content.Context;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.LinkProperties;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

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
        // All results for this subscriber go through this handler; the emitter itself is used
        // directly only for the uninitialized-session error.
        final ActionHandler handler = new ActionHandler(singleEmitter, 5);
        Objects.requireNonNull(branchUniversalObject);
        // When the "bnc_tracking_state" preference is true, the URL is generated inline with no
        // callback and the last flag false, and the return value is submitted.
        if (BranchPreferences.getInstance(context).getBoolean("bnc_tracking_state")) {
            final ParamsBuilder builder = branchUniversalObject.d(context, linkProperties);
            String url;
            if (builder.branch != null) {
                // A builder without params still gets a fresh JSONObject, so the "source" entry is
                // always added.
                final JSONObject params = builder.params == null ? new JSONObject() : builder.params;
                try {
                    params.put("source", "android");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                final BranchServerRequest request = new BranchServerRequest(builder.context, builder.alias, builder.type, builder.tags, builder.channel, builder.feature, builder.stage, builder.campaign, params, null, false);
                url = builder.branch.generateShortUrl(request);
            }
            else {
                url = null;
            }
            // The submitted URL is null when the builder has no Branch instance; no error is
            // raised on this path.
            handler.submitText(url);
        }
        else {
            final ParamsBuilder builder = branchUniversalObject.d(context, linkProperties);
            if (builder.branch != null) {
                final JSONObject params = builder.params == null ? new JSONObject() : builder.params;
                try {
                    params.put("source", "android");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Here the handler is the request's callback and the flag is true, so the return
                // value of generateShortUrl is ignored and the result reaches the emitter through
                // the handler.
                final BranchServerRequest request = new BranchServerRequest(builder.context, builder.alias, builder.type, builder.tags, builder.channel, builder.feature, builder.stage, builder.campaign, params, handler, true);
                builder.branch.generateShortUrl(request);
            }
            else {
                // Only this path signals an error when no Branch instance is available.
                singleEmitter.onError(new RuntimeException("session has not been initialized Unable to initialize Branch. Check network connectivity or that your branch key is valid."));
            }
        }
    }
}
