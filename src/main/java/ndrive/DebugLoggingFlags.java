/*
 * Declares two boolean AdsFlag values under fixed keys, one for debug logging and one for WebView
 * interception, both defaulting to false.
 */
package ndrive;

public final class DebugLoggingFlags {
    public static AdsFlag<Boolean> DEBUG_LOGGING_FLAG;
    public static AdsFlag<Boolean> INTERCEPT_WEBVIEW_FLAG;

    static {
        Boolean bl = false;
        DEBUG_LOGGING_FLAG = AdsFlag.ofBoolean("gads:debug_logging_feature:enable", bl.booleanValue());
        INTERCEPT_WEBVIEW_FLAG = AdsFlag.ofBoolean("gads:debug_logging_feature:intercept_web_view", bl.booleanValue());
    }

}
