/*
 * Shared stateless functions: TEXT_TO_STRING turns a text-change value (a CharSequence from a
 * search box) into its String, EMPTY_ACTION is the Action that does nothing, IDENTITY maps a value
 * to itself. Combine is the two-value combiner (Combiner) under the name dispatch classes
 * implement it by.
 */
package ndrive;

public final class Functions {
    public static final Mapper<CharSequence, String> TEXT_TO_STRING = CharSequence::toString;

    public static final Action EMPTY_ACTION = Callbacks.EMPTY_ACTION;

    public static final Mapper<Object, Object> IDENTITY = value -> value;

    public interface Combine extends Combiner {
    }

    private Functions() {
    }
}
