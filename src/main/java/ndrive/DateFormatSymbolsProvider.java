/*
 * Gives the date format symbols (month and weekday names, eras) of a locale.
 */
package ndrive;

import java.text.DateFormatSymbols;
import java.util.Locale;

public final class DateFormatSymbolsProvider {

    private DateFormatSymbolsProvider() {
    }

    public static DateFormatSymbols forLocale(Locale locale) {
        return DateFormatSymbols.getInstance(locale);
    }
}
