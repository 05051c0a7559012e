/*
 * Wraps two database operations and one result transform in a single object, choosing the behavior
 * by kind and by which interface method is called. apply with kind 0 deletes rows through a
 * SupportSQLiteDatabase. Any other kind first runs a supplied statement, then reports
 * retry-exhausted events per transport to a RecentItems store, and finally deletes those events.
 * apply2 maps a UiState to a result, using the stored fields as a loader, a fallback target and
 * a list.
 */
package ndrive;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class EventsDbAction implements DbFunction, RecentItems.Callback, Transformer {

  public final int kind;
  public final Object name;
  public final Object sql;
  public final Object args;

  public EventsDbAction(Object arg1, Object arg2, Object arg3, int kind) {
    this.kind = kind;
    this.name = arg1;
    this.sql = arg2;
    this.args = arg3;
  }

  /**
   * Stores the RecentItems in args and the caller's statement in name, and fixes sql to the
   * per-transport count query that apply runs.
   */
  public EventsDbAction(RecentItems arg1, String arg2) {
    this.kind = 1;
    this.args = arg1;
    this.name = arg2;
    this.sql = "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name";
  }

  @Override
  public final Object apply(Object input) {
    switch (this.kind) {
      case 0:
        // Returns the number of rows deleted, with name as the table, sql as the where clause and
        // args as its bind values.
        return ((SupportSQLiteDatabase) input)
            .delete((String) this.name, (String) this.sql, (Object[]) this.args);
      default:
        /* Drops events that reached the retry limit and reports them per transport. */
        RecentItems store = (RecentItems) this.args;
        String statementSql = (String) this.name;
        String countSql =  (String) this.sql;
        SQLiteDatabase database = (SQLiteDatabase) input;
        EventMarker marker = RecentItems.marker;
        Objects.requireNonNull(store);
        database.compileStatement(statementSql).execute();

        // The count runs before the delete, so each reported row covers exactly the events removed
        // next. The finally block closes the cursor even if onRow throws.
        Cursor countingCursor = database.rawQuery(countSql, null);
        try {
          while (countingCursor.moveToNext()) {
            int count = countingCursor.getInt(0);
            String data = countingCursor.getString(1);
            store.onRow(count, DroppedEvent.Reason.MAX_RETRIES_REACHED, data);
          }
        } finally {
          countingCursor.close();
        }
        database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
    }
  }

  @Override
  public final Object apply2(Object input) {
    ChainedLoader loader = (ChainedLoader) name;
    GeoPoint2 fallback = (GeoPoint2) sql;
    List list = (List) args;
    UiState uiState = (UiState) input;

    Objects.requireNonNull(loader);
    GeoPoint2 content = (GeoPoint2) uiState.getContent();
    // A Loading state yields its content, or EmptyResult when there is none. Any other state loads
    // content, or the fallback when content is null, through the chain minus the list's first
    // entry. For [a, b, c] that is [b, c], and a list of 0 or 1 entries gives an empty chain.
    return uiState instanceof UiState.Loading
            ? content == null ? EmptyObservable.INSTANCE : new JustStream<>(content)
            : loader.loadThroughChain(
            content != null ? content : fallback,
            list.size() <= 1 ? Collections.emptyList() : list.subList(1, list.size()));

  }
}
