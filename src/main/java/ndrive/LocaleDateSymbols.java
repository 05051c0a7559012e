/*
 * Builds, per locale, the tables needed to format and parse dates: era, weekday, month and am/pm
 * strings, reshaped so that day and month numbers index the arrays directly, plus case-insensitive
 * maps from name to number and the longest string in each table. getInstance keeps one instance
 * per locale in a shared concurrent cache, so the work is normally done once per locale. The
 * constructor fills the arrays first, then builds the maps from them, then takes the length
 * maxima, and each step depends on the arrays being finished.
 */
package ndrive;

import java.text.DateFormatSymbols;
import java.util.Locale;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public final class LocaleDateSymbols {
    /**
     * Keyed by Locale and stored raw, so getInstance casts each value it reads.
     */
    public static ConcurrentHashMap cache = new ConcurrentHashMap();
    public final String[] amPmStrings;
    /**
     * Case-insensitive map from era name to era index; for English it also accepts BCE (0) and CE
     * (1), so "ce" parses as 1.
     */
    public final TreeMap<String, Integer> eraIndex;
    public final String[] eras;
    /**
     * Each maximum is the length of the longest non-null entry in the matching array, and 0 if
     * there is none.
     */
    public final int maxAmPmLength;
    public final int maxEraLength;
    public final int maxMonthLength;
    public final int maxWeekdayLength;
    /**
     * Full names, short names and the strings "1" to "12" all map to the month number, and case is
     * ignored.
     */
    public final TreeMap<String, Integer> monthIndex;
    public final String[] months;
    public final String[] shortMonths;
    public final String[] shortWeekdays;
    /**
     * Full names, short names and the strings "1" to "7" map to 1 for Monday through 7 for Sunday,
     * and case is ignored.
     */
    public final TreeMap<String, Integer> weekdayIndex;
    public final String[] weekdays;

    public LocaleDateSymbols(Locale locale) {
        DateFormatSymbols symbols = DateFormatSymbolsProvider.forLocale(locale);
        this.eras = symbols.getEras();
        this.weekdays = shiftWeekdays(symbols.getWeekdays());
        this.shortWeekdays = shiftWeekdays(symbols.getShortWeekdays());
        String[] months = symbols.getMonths();
        // Index 0 stays empty so that month numbers index the array directly
        String[] monthNames = new String[13];
        for (int i = 1; i < 13; i++) {
            // getMonths starts January at index 0, so monthNames[1] is January. Only the first
            // twelve source entries are copied.
            monthNames[i] = months[i - 1];
        }
        this.months = monthNames;
        String[] shortMonths = symbols.getShortMonths();
        String[] shortMonthNames = new String[13];
        for (int i = 1; i < 13; i++) {
            shortMonthNames[i] = shortMonths[i - 1];
        }
        this.shortMonths = shortMonthNames;
        this.amPmStrings = symbols.getAmPmStrings();
        // A single set of boxed values from 0 to 12 is shared by all three maps, so the same
        // number is always the same Integer object.
        Integer[] indices = new Integer[13];
        for (int i = 0; i < 13; i++) {
            indices[i] = Integer.valueOf(i);
        }
        this.eraIndex = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        putNames(this.eraIndex, this.eras, indices);
        if ("en".equals(locale.getLanguage())) {
            this.eraIndex.put("BCE", indices[0]);
            this.eraIndex.put("CE", indices[1]);
        }
        this.weekdayIndex = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        putNames(this.weekdayIndex, this.weekdays, indices);
        putNames(this.weekdayIndex, this.shortWeekdays, indices);
        for (int i = 1; i <= 7; i++) {
            // The digit keys are added after the names, so they override any symbol that is
            // spelled the same way.
            this.weekdayIndex.put(String.valueOf(i).intern(), indices[i]);
        }
        this.monthIndex = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        putNames(this.monthIndex, this.months, indices);
        putNames(this.monthIndex, this.shortMonths, indices);
        for (int i = 1; i <= 12; i++) {
            this.monthIndex.put(String.valueOf(i).intern(), indices[i]);
        }
        this.maxEraLength = maxLength(this.eras);
        this.maxWeekdayLength = maxLength(this.weekdays);
        maxLength(this.shortWeekdays);
        this.maxMonthLength = maxLength(this.months);
        maxLength(this.shortMonths);
        this.maxAmPmLength = maxLength(this.amPmStrings);
    }

    /**
     * Walks from the last index down and pairs each name with the Integer at its own position.
     * Null entries, such as index 0 of the month and weekday arrays, are skipped. names must not
     * be longer than indices, which holds 13 entries.
     */
    public static void putNames(TreeMap<String, Integer> treeMap, String[] names, Integer[] indices) {
        int length = names.length;
        while (--length >= 0) {
            String name = names[length];
            if (name != null) {
                treeMap.put(name, indices[length]);
            }
        }
    }

    /**
     * A null locale means the default locale. If two threads miss the cache together, both build
     * an instance, but putIfAbsent keeps the first one stored and both callers return that one.
     */
    public static LocaleDateSymbols getInstance(Locale locale) {
        if (locale == null) {
            locale = Locale.getDefault();
        }
        LocaleDateSymbols localeDateSymbols = (LocaleDateSymbols) cache.get(locale);
        if (localeDateSymbols == null) {
            LocaleDateSymbols localeDateSymbols2 = new LocaleDateSymbols(locale);
            LocaleDateSymbols localeDateSymbols3 = (LocaleDateSymbols) cache.putIfAbsent(locale, localeDateSymbols2);
            return localeDateSymbols3 != null ? localeDateSymbols3 : localeDateSymbols2;
        }
        return localeDateSymbols;
    }

    /**
     * Returns 0 for an empty array or one that holds only nulls.
     */
    public static int maxLength(String[] names) {
        int length = names.length;
        int max = 0;
        while (--length >= 0) {
            String name = names[length];
            if (name != null) {
                int nameLength = name.length();
                if (nameLength > max) {
                    max = nameLength;
                }
            }
        }
        return max;
    }

    // Reorders the symbols so that Monday is at index 1 and Sunday at index 7
    public static String[] shiftWeekdays(String[] names) {
        String[] shifted = new String[8];
        for (int i = 1; i < 8; i++) {
            // The source array uses 1 for Sunday through 7 for Saturday. So i from 1 to 6 takes
            // i+1 (Monday to Saturday), i = 7 takes index 1 (Sunday), and index 0 stays null.
            shifted[i] = names[i < 7 ? i + 1 : 1];
        }
        return shifted;
    }
}
