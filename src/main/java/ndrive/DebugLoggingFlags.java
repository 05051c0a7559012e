/*
 * Declares two boolean AdsFlag values under fixed keys, one for debug logging and one for WebView
 * interception, both defaulting to false.
 */
package ndrive;

public final class DebugLoggingFlags {
    public static Flag<Boolean> DEBUG_LOGGING_FLAG;
    public static Flag<Boolean> INTERCEPT_WEBVIEW_FLAG;

    static {
        Boolean bl = false;
        DEBUG_LOGGING_FLAG = Flag.create("gads:debug_logging_feature:enable", bl.booleanValue());
        INTERCEPT_WEBVIEW_FLAG = Flag.create("gads:debug_logging_feature:intercept_web_view", bl.booleanValue());
    }

}
