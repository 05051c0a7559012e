/*
 * Loads an opened history index into the repository, as DatabaseLoader does for favorites: its id
 * becomes currentQuery and currentSearch (the index saves go to). HistoryRepository.clear runs it
 * on both the cleared database and the reopened one, and emits the id on.
 */
package ndrive;

public final class HistoryDatabaseLoader implements Mapper<Object, Flowable<String>> {
    public final HistoryRepository repository;

    public HistoryDatabaseLoader(HistoryRepository repository) {
        this.repository = repository;
    }

    @Override
    public Flowable<String> apply(Object value) {
        String indexId = (String) value;
        repository.currentQuery = indexId;
        repository.currentSearch = new IndexCategory(indexId, null);
        return Flowable.just(indexId);
    }
}
