/*
 * The absent Optional2: holds no value, so get fails and orNull gives null. One instance serves
 * every type.
 */
package ndrive;

public final class OptionalAbsent extends Optional2<Object> {
    public static final OptionalAbsent INSTANCE = new OptionalAbsent();

    private OptionalAbsent() {
    }

    @Override
    public boolean isPresent() {
        return false;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    @Override
    public Object orNull() {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        return o == this;
    }

    @Override
    public int hashCode() {
        return 2040732332;
    }

    @Override
    public String toString() {
        return "Optional.absent()";
    }
}
