/*
 * The refresh notifier the component shares (refreshNotifierProvider): PlatformAudioFactory kind 2
 * builds it from the app event bus; the maps catalog receives it. No caller reads a member of it
 * yet, so it holds only the bus it is built from.
 */
package ndrive;

public final class RefreshNotifier {
    public final CursorReader appEventBus;

    public RefreshNotifier(CursorReader appEventBus) {
        this.appEventBus = appEventBus;
    }
}
