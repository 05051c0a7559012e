/*
 * The address resolution screen's filter of its first search's outcome: a present result list
 * passes (an empty one too, so that the screen can show that nothing was found).
 */
package ndrive;

public final class AddressResultFilter {
    public static final Predicate2<Object> INSTANCE = results -> results != null;

    private AddressResultFilter() {
    }
}
