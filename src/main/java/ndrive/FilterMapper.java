/*
 * Maps a list of requested sources to a search, at the captured location, limited to the sources
 * the engine supports. With no overlap it returns the empty observable instead of searching.
 */
package ndrive;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public final class FilterMapper implements Mapper {
    public final SearchEngine searchEngine;
    public final SearchQuery searchQuery;
    public final GeoPoint3 location;

    public FilterMapper(SearchEngine searchEngine, SearchQuery searchQuery, GeoPoint3 geoPoint3) {
        this.searchEngine = searchEngine;
        this.searchQuery = searchQuery;
        this.location = geoPoint3;
    }

    @Override
    public final Object apply(Object obj) {
        SearchEngine searchEngine = this.searchEngine;
        SearchQuery searchQuery = this.searchQuery;
        GeoPoint3 geoPoint3 = this.location;
        Set sources = Lists.intersect((List) obj, searchEngine.supportedSources);
        // This check comes before EnumSet.copyOf, which throws on an empty collection that is not
        // an EnumSet.
        if (sources.isEmpty()) {
            int bufferSize = Observable2.BUFFER_SIZE;
            return EmptyObservable.INSTANCE;
        }
        return searchEngine.search(SearchQuery.withSources(searchQuery, EnumSet.copyOf(sources)), geoPoint3, false);
    }
}
