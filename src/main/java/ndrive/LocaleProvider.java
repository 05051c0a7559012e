/*
 * Follows the system default locale and republishes it. The constructor and onLocaleChanged both
 * run updateLocale, which acts only when Locale.getDefault() differs from the last seen value. It
 * then notifies registered listeners, pushes the LOCALE_KEY string resource to localeKeySubject,
 * records the locale and pushes it to localeSubject. getLocale rebuilds a Locale from the key
 * string rather than returning the stored Locale.
 */
package ndrive;

import android.content.Context;

import com.sysator.oimapas.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.Locale;

public final class LocaleProvider implements ClockFormatSettings {

    public final HashSet<ClockFormatSettings.Listener> listeners;
    public final Context context;
    public final BehaviorRelay<String> localeKeySubject;
    public final BehaviorRelay<Locale> localeSubject;
    public final int localeKeyResId;
    public Locale currentLocale;

    public LocaleProvider(Context context) {
        this.listeners = new HashSet<>();
        this.localeKeySubject = BehaviorRelay.create();
        this.localeSubject = BehaviorRelay.create();
        this.context = context;
        localeKeyResId = R.string.LOCALE_KEY;
        updateLocale();
    }

    @Override
    public boolean is24HourFormat(Locale locale) {
        // Uses time style 1 (DateFormat.LONG) and reports 24-hour only for a SimpleDateFormat
        // whose pattern contains 'H'; any other DateFormat type yields false.
        DateFormat shortFormat = DateFormat.getTimeInstance(1, locale);
        return shortFormat instanceof SimpleDateFormat && ((SimpleDateFormat) shortFormat).toPattern().indexOf('H') >= 0;
    }

    @Override
    public Locale getLocale() {
        String key = localeKeySubject.getValue();
        // Splits at the first underscore only: "pt_BR" gives language pt and country BR, "en"
        // gives a language-only Locale, and "a_b_c" puts "b_c" in the country.
        if (key.contains("_")) {
            String language = key.substring(0, key.indexOf("_"));
            String country = key.substring(key.indexOf("_") + 1);
            return new Locale(language, country);
        }
        return new Locale(key);
    }

    @Override
    public void onLocaleChanged() {
        updateLocale();
    }

    @Override
    public void addListener(ClockFormatSettings.Listener listener) {
        listeners.add(listener);
    }

    @Override
    public String getLocaleKey() {
        return localeKeySubject.getValue();
    }

    @Override
    public Observable<String> getLocaleKeyObservable() {
        return localeKeySubject.asObservable();
    }

    @Override
    public Locale getLocaleValue() {
        return localeSubject.getValue();
    }

    public final void updateLocale() {
        Locale newLoc = Locale.getDefault();
        // currentLocale starts null, so the first call, from the constructor, always publishes.
        if (!newLoc.equals(currentLocale)) {
            String newLocaleLang = context.getString(localeKeyResId);
            // Listeners hear of the change before either subject is updated, so getLocaleKey
            // inside onLocaleChanged still returns the previous key.
            for (ClockFormatSettings.Listener listener : listeners) {
                listener.onLocaleChanged(newLoc);
            }
            localeKeySubject.onNext(newLocaleLang);
            currentLocale = newLoc;
            localeSubject.onNext(newLoc);
        }
    }
}
