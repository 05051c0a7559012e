/*
 * The recently visited places (the recents service): load them all or some by id, clear or
 * refresh them, search them by text near a location, record a visited place, read one back, and
 * the places visited together with a given one. getType names the source of these places.
 */
package ndrive;

import io.reactivex.rxjava3.core.Completable;
import java.util.List;

public interface TaskRepository extends ItemSource4.ItemHandler {
    /** The loader of one task by key (DelegateHandler kind 7, which nothing constructs): not in the code. */
    default KeyedLoader<Object> getSource() {
        throw new UnsupportedOperationException("task loader by key: not in the code");
    }

    // ChainedLoader's names for getType, getItemById (the stored entry of a place) and getHistoryFor.
    @Override
    default ScheduleProvider getProviderId() { return getType(); }

    @Override
    default io.reactivex.rxjava3.core.Flowable<? extends GeoPoint2> enrich(LinkedItem item) { return ResultStream.toRx(getItemById(item)).toFlowable(); }

    @Override
    default Observable2<GeoPoint2> fetch(GeoPoint2 item) { return getHistoryFor(item); }

    Completable fetchAll();

    Completable fetchByIds(List<? extends HistoryEntry> entries);

    void clear();

    /**
     * The boot sequence (InitTask) opens the store under this name: clear is the only call that
     * releases the store's readiness gate, and nothing else calls it.
     */
    default void init() {
        clear();
    }

    Completable refresh();

    Observable<HistoryEntry> observe(String query, GeoPoint3 location);

    /** observe under the name the recents lists call it by. */
    default Observable<HistoryEntry> query(String query, GeoPoint3 location) {
        return observe(query, location);
    }

    void setListener(GeoPoint2 place);

    ResultStream<HistoryEntry> getItemById(GeoPoint2 place);

    ScheduleProvider getType();

    Observable2<GeoPoint2> getHistoryFor(GeoPoint2 place);
}
