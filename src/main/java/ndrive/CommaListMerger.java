/*
 * Merges two comma-separated list strings. Stray leading and trailing commas are stripped from
 * each side, and the two are joined with a single comma, or just one side is returned when the
 * other is empty.
 */
package ndrive;

import android.text.TextUtils;

public final class CommaListMerger extends StringMerger {
    // Strips leading and trailing commas; null when only commas were left.
    public static String trimCommas(String entry) {
        // Null and empty input are returned unchanged.
        if (TextUtils.isEmpty(entry)) {
            return entry;
        }
        int start = 0;
        int end = entry.length();
        while (start < entry.length() && entry.charAt(start) == ',') {
            start++;
        }
        while (end > 0 && entry.charAt(end - 1) == ',') {
            end--;
        }
        // All commas: for ",," start ends at 2 and end at 0, so the result is null.
        if (end < start) {
            return null;
        }
        // Nothing was stripped, so the same instance is returned without copying.
        if (start == 0 && end == entry.length()) {
            return entry;
        }
        return entry.substring(start, end);
    }

    @Override
    public String merge(String left, String right) {
        String first = trimCommas(left);
        String second = trimCommas(right);
        // An empty or all-comma left side yields the right side as is, which may be null.
        if (TextUtils.isEmpty(first)) {
            return second;
        }
        if (TextUtils.isEmpty(second)) {
            return first;
        }
        // Both sides are non-empty here, so they are combined around a single "," separator.
        return HashUtils.join(SeverityFormat.addLength(second, SeverityFormat.addLength(first, 1)), first, ",", second);
    }
}
