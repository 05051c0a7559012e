/*
 * Maps a cursor to a LongPair of its next row's first column and the list id fixed at
 * construction.
 */
package ndrive;

import android.database.Cursor;

public final class CursorToEntityMapper implements RecentItems.Mapper {
    public final long listId;

    public CursorToEntityMapper(long itemId) {
        this.listId = itemId;
    }

    @Override
    public final Object apply(Object obj) {
        final long itemId = this.listId;
        Cursor cursor = (Cursor) obj;
        LongPair result;
        // The cursor is advanced once before reading, so a fresh cursor yields its first row.
        cursor.moveToNext();
        long id = cursor.getLong(0);
        result = new LongPair(id, itemId);
        return result;
    }
}
