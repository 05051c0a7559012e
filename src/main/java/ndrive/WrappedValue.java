/*
 * A named marker object, compared by identity: the coroutine, channel and lock code keep single
 * instances (COMPLETING_ALREADY, EMPTY, LOCKED...) to tell special states apart from real values.
 * Its text is its name in angle brackets.
 */
package ndrive;

public final class WrappedValue {
    public final String value;

    public WrappedValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "<" + value + ">";
    }
}
