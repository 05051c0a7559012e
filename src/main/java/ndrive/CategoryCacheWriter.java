/*
 * Writes each category a lookup finds into the search repository's category cache under the
 * query it was looked up by (CallableTask's category lookup; kind is the lookup's kind, 1). The
 * write holds the cache map's monitor, as the lookup's read does.
 */
package ndrive;

public final class CategoryCacheWriter implements Consumer<Object> {
    public final SearchRepository repository;
    public final String query;
    public final int kind;

    public CategoryCacheWriter(SearchRepository repository, String query, int kind) {
        this.repository = repository;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public void accept(Object category) {
        synchronized (repository.categoryCache) {
            repository.categoryCache.put(query, (CorPoiCategory) category);
        }
    }
}
