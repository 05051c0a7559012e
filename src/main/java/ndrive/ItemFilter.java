/*
 * The WDW messaging service's filter: lets a value on only when it is a warning, i.e. present and
 * not NO_WARNING. What the mapped value before it is (FunctionDispatcher kind 7 has no case of its
 * own) is not in the code: a guess.
 */
package ndrive;

public final class ItemFilter implements Predicate2<Object> {
    public static final ItemFilter INSTANCE = new ItemFilter();

    private ItemFilter() {
    }

    @Override
    public boolean test(Object value) {
        return value != null && value != WdwEventType.NO_WARNING;
    }
}
