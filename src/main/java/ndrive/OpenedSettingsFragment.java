/*
 * Formats of the settings dialogs: PERCENTAGE_FORMAT shows a volume step as a percentage ("7%"),
 * as the automotive main settings screen's volume row and dialog show it.
 */
package ndrive;

public final class OpenedSettingsFragment {
    public static final String PERCENTAGE_FORMAT = "%d%%";

    private OpenedSettingsFragment() {
    }
}
