/*
 * A text value (string(), which Helpers.convert parses as a number) with the lookup that keys are
 * resolved through (delegate: MultiTaskHandler kind 5, which no caller builds).
 */
package ndrive;

public final class StringSource {
    public final StringLookup2 delegate;
    public final String value;

    public StringSource(StringLookup2 delegate, String value) {
        this.delegate = delegate;
        this.value = value;
    }

    public String string() {
        return value;
    }
}
