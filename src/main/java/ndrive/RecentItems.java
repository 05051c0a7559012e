/*
 * The recent-items store that AppComponent3 provides to its factories. Only its row mapper type is
 * used so far: CursorToEntityMapper maps a query's cursor to a value through it. guess: the store's
 * other members are added as the files that call them compile.
 */
package ndrive;

public interface RecentItems {

    /** Maps one query result (a Cursor) to a value. */
    interface Mapper {
        Object apply(Object value);
    }
}
