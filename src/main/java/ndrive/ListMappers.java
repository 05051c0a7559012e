/*
 * List mappers of the store catalog (DispatchAdapter kind 7+ maps the catalog items with
 * ITEM_LIST_MAPPER). guess: the items go on as they are.
 */
package ndrive;

public final class ListMappers implements Mapper<Object, Object> {
    public static final ListMappers ITEM_LIST_MAPPER = new ListMappers(0);
    /** The list mapper of MappingFunction2 kind 5 (no caller builds that kind). */
    public static final ListMappers MAPPER = new ListMappers(1);

    public final int kind;

    public ListMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object items) {
        return items; // guess: hand-on
    }
}
