/*
 * Stand-in for the Zendesk support SDK's locale helper.
 */
package com.zendesk.util;

import java.util.Locale;

public final class LocaleUtil {

    private LocaleUtil() {
    }

    /** The locale as a BCP 47 language tag ("pt-PT"); the default locale when null. */
    public static String toLanguageTag(Locale locale) {
        return (locale == null ? Locale.getDefault() : locale).toLanguageTag();
    }
}
