/*
 * Handles a click message by taking the URL from the "u" parameter and rewriting it for the view.
 * It then either opens the URL at once through the UrlHandler or, when the view's ad config defers
 * clicks, reports a ClickEvent. That event carries the current time, the session id, the rewritten
 * URL, and a type of 2 for a web view context or 1 otherwise.
 */
package ndrive;

import java.util.Map;

public final class ClickGmsgHandler implements GmsgHandler {

    public final UrlHandler urlHandler;
    public final ClickEventReporter eventReporter;

    public ClickGmsgHandler(UrlHandler urlHandler, ClickEventReporter eventReporter) {
        this.urlHandler = urlHandler;
        this.eventReporter = eventReporter;
    }

    @Override
    public final void handle(Object viewObj, Map params) {
        final UrlHandler urlHandler = this.urlHandler;
        final ClickEventReporter eventReporter = this.eventReporter;
        final GmsgView view = (GmsgView) viewObj;
        final String url = (String) params.get("u");

        // A missing URL only logs a warning; nothing is opened or reported.
        if (url == null) {
            AdsUtil.logWarning("URL missing from click GMSG.");
            return;
        }

        final String modifiedUrl = ClickUrls.rewrite((AdContextView) view, url);
        if (!view.getAdConfig().deferClicks) {
            urlHandler.open(modifiedUrl);
            return;
        }

        long timestamp = AdsServices.instance.clock.currentTimeMillis();
        String id = ((SessionView) view).getSession().id;
        DeviceUtils util = AdsServices.instance.deviceUtils;
        boolean isWebView = DeviceUtils.isWebView(((AdContextView) view).getContext());

        eventReporter.report(new ClickEvent(
            timestamp, id, modifiedUrl, isWebView ? 2 : 1));
    }

}
