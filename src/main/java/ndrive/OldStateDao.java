/*
 * Room data-access contract shared by the navigation-info tables (old_state, capacity, camper,
 * data, model, lake, doc, forest, globe). Every table keeps rows keyed by abandon, with an axles (or
 * abbreviation) value to search the nearest row by, an accept and an avoids/backdrop_overlay pair
 * to filter on, and a back_end_points flag marking rows not yet sent to the back end. Records go in
 * and come out as StateBase; each implementation casts them to its own entity class. Tables that
 * lack one of these columns (old_state, model, lake) answer that call with a plainer query run in a
 * transaction, or with 0 for a flag update.
 */
package ndrive;

import java.util.List;

public abstract class OldStateDao {
    /** The newest rows, at most limit of them. */
    public abstract List findLatest(int limit);

    /** The newest rows still flagged in back_end_points, at most limit of them. */
    public abstract List findPending(int limit);

    /** The row with this abandon key, or null. */
    public abstract StateBase findByAbandon(long abandon);

    /** The row whose axles (or abbreviation) value is closest to target, or null. */
    public abstract StateBase findNearestByAxles(long target);

    /** Like findNearestByAxles, among the rows whose avoids equals avoids. */
    public abstract Object findNearestByAvoids(long target, String avoids);

    /** The newest rows whose accept equals accept, at most limit of them. */
    public abstract List findByAccept(String accept, int limit);

    /** The newest rows with this avoids value and backdrop_overlay flag. */
    public abstract List findByAvoidsAndOverlay(String avoids, int overlay);

    /** Inserts one row and returns its row id. */
    public abstract long insert(StateBase item);

    /** Inserts the rows and returns their row ids. */
    public abstract List insertAll(List items);

    /** Deletes the row with this abandon key; returns the number of rows deleted. */
    public abstract int deleteByAbandon(long abandon);

    /** Deletes (or updates) one row by its primary key; returns the number of rows changed. */
    public abstract int delete(StateBase item);

    /** Deletes the rows with these abandon keys; returns the number of rows deleted. */
    public abstract int deleteAll(List<Long> abandons);

    /** Inserts or replaces one row and returns its row id. */
    public abstract long upsert(StateBase item);

    /** Inserts or replaces the rows and returns their row ids. */
    public abstract List upsertAll(List items);

    /** Updates the back_end_points flag of the row with this abandon key. */
    public abstract int updateBackEndPoints(long abandon);

    /** Updates the back_end_points flag of the rows with these abandon keys. */
    public abstract int updateBackEndPointsAll(List<Long> abandons);
}
