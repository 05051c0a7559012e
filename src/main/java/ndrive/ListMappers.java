/*
 * List mappers of the store catalog (DispatchAdapter kind 7+ maps the catalog items with
 * ITEM_LIST_MAPPER). guess: the items go on as they are.
 */
package ndrive;

public final class ListMappers implements Mapper<Object, Object> {
    public static final ListMappers ITEM_LIST_MAPPER = new ListMappers();
    /** The list mapper of MappingFunction2's apply2 kind 5 (which no caller reaches): the same hand-on. */
    public static final ListMappers MAPPER = ITEM_LIST_MAPPER;

    private ListMappers() {
    }

    @Override
    public Object apply(Object items) {
        return items; // guess: hand-on
    }
}
