/*
 * Adapts a GmsgHandler so that the delegate always receives the fixed source adapter, not the
 * object the message arrived with.
 */
package ndrive;

import java.util.Map;

public final class ListenerAdapter implements GmsgHandler {

    public final WebViewAdapter source;
    public final GmsgHandler<? super WebViewHost> delegate;

    public ListenerAdapter(final WebViewAdapter source, final GmsgHandler delegate) {
        this.source = source;
        this.delegate = delegate;
    }

    @Override
    public final void handle(final Object o, final Map map) {
        // The incoming object must be an AdWebView, or a ClassCastException is thrown. Otherwise
        // it is not used after the cast.
        final AdWebView adWebView = (AdWebView)o;
        this.delegate.handle(this.source, map);
    }
}
