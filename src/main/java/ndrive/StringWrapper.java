/*
 * One String value as an object of its own (SessionIterator wraps each element in one).
 */
package ndrive;

public final class StringWrapper {
    public final String value;

    public StringWrapper(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
