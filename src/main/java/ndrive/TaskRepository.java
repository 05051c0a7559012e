/*
 * The recently visited places (the recents service): load them all or some by id, clear or
 * refresh them, search them by text near a location, record a visited place, read one back, and
 * the places visited together with a given one. getType names the source of these places.
 */
package ndrive;

import io.reactivex.rxjava3.core.Completable;
import java.util.List;

public interface TaskRepository {
    Completable fetchAll();

    Completable fetchByIds(List<? extends HistoryEntry> entries);

    void clear();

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
