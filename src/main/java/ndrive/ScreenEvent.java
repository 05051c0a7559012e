/*
 * An event asking for another screen; screenId is null when no screen is to be opened.
 */
package ndrive;

public final class ScreenEvent {
    public final String screenId;

    public ScreenEvent(String screenId) {
        this.screenId = screenId;
    }
}
