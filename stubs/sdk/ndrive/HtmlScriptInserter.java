/*
 * Stand-in for the Google Mobile Ads SDK's internal placement of a script into an ad's HTML
 * (copied into ndrive under this name), not served here; ads are off in this app. The SDK's
 * anchors are not known here, so no anchor is found and CommonHelpers.injectScript puts the
 * script in front of the HTML.
 */
package ndrive;

public final class HtmlScriptInserter {

    public static final Object FIRST_AFTER = new Object();
    public static final Object FIRST_BEFORE = new Object();
    public static final Object SECOND_AFTER = new Object();
    public static final Object SECOND_BEFORE = new Object();
    public static final Object THIRD_AFTER = new Object();
    public static final Object THIRD_BEFORE = new Object();
    public static final Object LAST_BEFORE = new Object();

    private HtmlScriptInserter() {
    }

    /** Would place the script after the anchor outside the comment spans; finds no anchor here. */
    public static boolean tryInsertAfter(String html, StringBuilder out, Object anchor, String script, int[][] commentSpans) {
        return false;
    }

    /** Would place the script before the anchor outside the comment spans; finds no anchor here. */
    public static boolean tryInsertBefore(String html, StringBuilder out, Object anchor, String script, int[][] commentSpans) {
        return false;
    }
}
