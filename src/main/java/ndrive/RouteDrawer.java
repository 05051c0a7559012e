/*
 * Mapper built by SwitchAdapter's kind 2 (a favorites search by text):
 * kind 5 hands on what the search found together with the query that found it.
 */
package ndrive;

import kotlin.Pair;

public final class RouteDrawer implements Mapper<Object, Object> {
    public final String query;
    public final int kind;

    public RouteDrawer(String query, int kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object apply(Object found) {
        return new Pair<>(query, found);
    }
}
