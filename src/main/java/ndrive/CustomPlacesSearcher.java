/*
 * The user's custom places searched by name, as SwitchFunction3 kind 5 (which no caller builds)
 * runs the search: through the searcher's finder, whose result the mapper hands on as it is.
 */
package ndrive;

public final class CustomPlacesSearcher {
    /** Finds the custom places matching a name. */
    public interface Finder {
        Object search(String name);
    }

    public final Finder finder;

    public CustomPlacesSearcher(Finder finder) {
        this.finder = finder;
    }
}
