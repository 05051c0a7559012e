/*
 * Mappers over NamedValues: TO_PAIR takes the value pair out of a loaded font entry (FontLoader's
 * observePairs).
 */
package ndrive;

public final class NamedValueMappers {

    private NamedValueMappers() {
    }

    public static final Mapper<NamedValues, OpeningHoursEntry<String, String>> TO_PAIR = NamedValues::getValues;
}
