/*
 * Mappers of the nearby search's results (SearchRunner, DispatchingCallback kind 10). DEFAULT keeps
 * each found item as it is.
 */
package ndrive;

public final class SearchMappers {
    public static final Mapper<Object, Object> DEFAULT = item -> item;

    private SearchMappers() {
    }
}
