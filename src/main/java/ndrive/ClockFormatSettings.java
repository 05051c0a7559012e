/*
 * The app's locale: the current system locale and the locale key of the app's own strings, with a
 * stream of key changes, whether a locale writes times on a 24-hour clock, and listeners told of
 * every locale change.
 */
package ndrive;

import java.util.Locale;

public interface ClockFormatSettings {

    /** Whether the locale's time format uses a 24-hour clock. */
    boolean is24HourFormat(Locale locale);

    /** The locale that the app's strings are in, built from the locale key. */
    Locale getLocale();

    /** Called when the system locale may have changed. */
    void onLocaleChanged();

    void addListener(Listener listener);

    /** The locale key of the app's strings, such as pt_BR. */
    String getLocaleKey();

    Observable<String> getLocaleKeyObservable();

    /** getLocaleKeyObservable under the name TtsVoiceManager follows language changes by. */
    default Observable<String> settingChanges() {
        return getLocaleKeyObservable();
    }

    /** getLocaleKeyObservable under the name LicenseManager's offline-mode subscription follows it by. */
    default Observable<String> observeChanges() {
        return getLocaleKeyObservable();
    }

    /** The system locale last seen. */
    Locale getLocaleValue();

    /** Told of each new system locale. */
    interface Listener {
        void onLocaleChanged(Locale locale);
    }
}
