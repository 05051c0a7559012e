/*
 * Reads and writes rows of the doc table through AppDatabase, mapping each row to a Doc and back.
 * Writes go through the adapters and statement holders built in the constructor, each in its own
 * transaction, so a thrown exception rolls the write back. Reads bind arguments into an RoomSQLiteQuery
 * from acquire, map every cursor row column by column, and close the cursor and release the query
 * on every path. Every method first calls assertNotMainThread, so callers must use a background
 * thread. findPendingDocs returns rows whose back_end_points is 0, and markBackEndPoints sets that
 * flag to 1 for given abandon ids.
 */
package ndrive;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Overrides OldStateDao's methods and casts between StateBase and Doc, so passing insert, delete
 * or upsert a StateBase that is not a Doc throws ClassCastException.
 */
public final class DocDao extends OldStateDao {
    /**
     * Turns the integer backdrop_overlay column into a DocState for every row read; all read
     * methods share this one instance.
     */
    public final MapHelper typeConverter = new MapHelper();

    /**
     * Turns the aborted column text into a List<String> for every row read; a NULL column reaches
     * it as a Java null.
     */
    public final SharedHelpers listConverter = new SharedHelpers();

    /**
     * Every method checks the calling thread against it, and every write opens, commits and ends
     * its transaction on it.
     */
    public final RoomDatabase database;

    public final DocInsertionAdapter insertionAdapter;

    /**
     * Backs upsert and upsertAll; insert and insertAll use insertionAdapter instead, so the two
     * write paths never share an adapter.
     */
    public final DocFootpathInsertAdapter upsertAdapter;

    public final DocDeletionAdapter deletionAdapter;

    /**
     * Shared statement for runDeleteStatement, which pairs each acquire with a release in its
     * finally block.
     */
    public final DeleteDocStatement deleteStatement;

    public final ClearDocStatement clearStatement;

    /**
     * Builds every adapter and statement once, so later calls reuse them; the adapters receive
     * this DAO as well as the database.
     */
    public DocDao(@NonNull final RoomDatabase pDatabase) {
        super();
        this.database = pDatabase;
        this.insertionAdapter = new DocInsertionAdapter(this, pDatabase, 0);
        this.upsertAdapter = new DocFootpathInsertAdapter(this, pDatabase, 0);
        new AtomicBoolean(false);
        this.deletionAdapter = new DocDeletionAdapter(this, pDatabase);
        new AtomicBoolean(false);
        this.deleteStatement = new DeleteDocStatement(pDatabase, 0);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.clearStatement = new ClearDocStatement(pDatabase);
    }

    /**
     * Inserts one Doc in a transaction and returns the id from insertAndReturnId. The return sits
     * inside try, but finally still runs endTransaction first. Because setTransactionSuccessful is
     * reached only when the insert returns normally, an exception ends the transaction without
     * committing it.
     */
    @Override
    public final long insert(@NonNull final StateBase entity) {
        // Checked before the transaction opens, so a failed check leaves no transaction to end.
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            long result = this.insertionAdapter.insertAndReturnId(((Doc) entity));
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Removes one Doc through deletionAdapter in a transaction and returns the count that handle
     * reports. total is returned only after endTransaction, so on an exception the caller gets the
     * exception, not 0.
     */
    @Override
    public final int delete(@NonNull final StateBase entity) {
        int total = 0;
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            total += this.deletionAdapter.handle((Doc) entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return total;
    }

    /**
     * Returns up to limit rows, largest abbreviation first. For example, with abbreviations 5, 9
     * and 2 and a limit of 2, it returns the rows with 9 and then 5. A limit of 0 gives an empty
     * list, and SQLite treats a negative limit as no limit. Reads open no transaction.
     */
    @NonNull
    @Override
    public final List<StateBase> findLatest(final int limit) {
        final String sql = "SELECT * FROM doc ORDER BY abbreviation DESC LIMIT ?";
        // The second argument is the number of ? placeholders in sql; positions are then bound
        // starting from 1.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        query.bindLong(1, limit);
        this.database.assertNotMainThread();
        final Cursor cursor = this.database.query(query);
        try {
            // The eight column positions are fetched once, before the loop, and used for every
            // row. Every read method reads the same columns in the same order.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "avoids");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "axles");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "back_end_points");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop_overlay");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "aborted");
            // Sized to the row count up front, so adding rows never makes it grow; an empty result
            // gives an empty list, never null.
            final ArrayList<StateBase> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final long tmpAbandon;
                tmpAbandon = cursor.getLong(columnIndex);
                final String tmpAvoids;
                // Nullable text columns are checked with isNull first, so SQL NULL becomes Java
                // null rather than being read with getString.
                if (cursor.isNull(columnIndex2)) tmpAvoids = null; else tmpAvoids = cursor.getString(columnIndex2);
                final long tmpAxles;
                tmpAxles = cursor.getLong(columnIndex3);
                final long tmpAbbreviation;
                tmpAbbreviation = cursor.getLong(columnIndex4);
                final String tmpAccept;
                if (cursor.isNull(columnIndex5)) tmpAccept = null; else tmpAccept = cursor.getString(columnIndex5);
                final boolean tmpBackEndPoints;
                // Stored as an integer: 0 becomes false and any other value, such as 1 or 2,
                // becomes true.
                final int tmp = cursor.getInt(columnIndex6);
                tmpBackEndPoints = tmp != 0;
                final int tmpBackdropOverlay;
                tmpBackdropOverlay = cursor.getInt(columnIndex7);
                final DocState tmpBackdropOverlay_1;
                tmpBackdropOverlay_1 = this.typeConverter.getRenderer(tmpBackdropOverlay);
                final String tmpAborted;
                if (cursor.isNull(columnIndex8)) tmpAborted = null; else tmpAborted = cursor.getString(columnIndex8);
                final List<String> tmpAborted_1;
                // tmpAborted may still be null here and goes to fromJsonArray unchanged.
                tmpAborted_1 = this.listConverter.fromJsonArray(tmpAborted);
                // Argument order follows the column order abandon, avoids, axles, abbreviation,
                // accept, back_end_points, backdrop_overlay, aborted; a change to the Doc
                // constructor must be repeated in all six read methods.
                result.add(new Doc(tmpAbandon, tmpAvoids, tmpAxles, tmpAbbreviation, tmpAccept, tmpBackEndPoints, tmpBackdropOverlay_1, tmpAborted_1));
            }
            return result;
        } finally {
            // Runs on success and on any exception, so a failed mapping still closes the cursor
            // and releases the query.
            cursor.close();
            query.release();
        }
    }

    /**
     * Like findNewestDocs, but only rows whose back_end_points equals 0. markBackEndPoints sets
     * the flag to 1, which drops those rows from this result.
     */
    @NonNull
    @Override
    public final List<StateBase> findPending(final int limit) {
        final String sql = "SELECT * FROM doc WHERE back_end_points = ? ORDER BY abbreviation DESC LIMIT ?";
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 2);
        int argIndex = 1;
        // A fixed value: rows holding 1, or any other nonzero flag, never match.
        final int tmpBackEndPoints = 0;
        query.bindLong(argIndex, tmpBackEndPoints);
        argIndex = 2;
        query.bindLong(argIndex, limit);
        this.database.assertNotMainThread();
        final Cursor cursor = this.database.query(query);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "avoids");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "axles");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "back_end_points");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop_overlay");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "aborted");
            final ArrayList<StateBase> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final long tmpAbandon;
                tmpAbandon = cursor.getLong(columnIndex);
                final String tmpAvoids;
                if (cursor.isNull(columnIndex2)) tmpAvoids = null; else tmpAvoids = cursor.getString(columnIndex2);
                final long tmpAxles;
                tmpAxles = cursor.getLong(columnIndex3);
                final long tmpAbbreviation;
                tmpAbbreviation = cursor.getLong(columnIndex4);
                final String tmpAccept;
                if (cursor.isNull(columnIndex5)) tmpAccept = null; else tmpAccept = cursor.getString(columnIndex5);
                final boolean tmpBackEndPoints_1;
                final int tmp = cursor.getInt(columnIndex6);
                tmpBackEndPoints_1 = tmp != 0;
                final int tmpBackdropOverlay;
                tmpBackdropOverlay = cursor.getInt(columnIndex7);
                final DocState tmpBackdropOverlay_1;
                tmpBackdropOverlay_1 = this.typeConverter.getRenderer(tmpBackdropOverlay);
                final String tmpAborted;
                if (cursor.isNull(columnIndex8)) tmpAborted = null; else tmpAborted = cursor.getString(columnIndex8);
                final List<String> tmpAborted_1;
                tmpAborted_1 = this.listConverter.fromJsonArray(tmpAborted);
                // The mapping is the same as in findNewestDocs, row for row.
                result.add(new Doc(tmpAbandon, tmpAvoids, tmpAxles, tmpAbbreviation, tmpAccept, tmpBackEndPoints_1, tmpBackdropOverlay_1, tmpAborted_1));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns rows whose avoids equals abandon and whose backdrop_overlay equals the raw integer
     * backdropOverlay, largest abbreviation first. The LIMIT placeholder is always bound to 1, so
     * the list holds at most one Doc.
     */
    @NonNull
    @Override
    public final List<StateBase> findByAvoidsAndOverlay(@Nullable final String abandon,
            final int backdropOverlay) {
        final String sql = "SELECT * FROM doc WHERE avoids = ? AND backdrop_overlay = ? ORDER BY abbreviation DESC LIMIT ?";
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 3);
        int argIndex = 1;
        // A null abandon binds NULL. Since avoids = NULL is never true in SQL, that call returns
        // an empty list, not the rows whose avoids is null.
        if (abandon == null) query.bindNull(argIndex);
        else query.bindString(argIndex, abandon);
        argIndex = 2;
        query.bindLong(argIndex, backdropOverlay);
        argIndex = 3;
        final int tmpDoc = 1;
        query.bindLong(argIndex, tmpDoc);
        this.database.assertNotMainThread();
        final Cursor cursor = this.database.query(query);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "avoids");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "axles");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "back_end_points");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop_overlay");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "aborted");
            final ArrayList<StateBase> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final long tmpAbandon;
                tmpAbandon = cursor.getLong(columnIndex);
                final String tmpAvoids;
                if (cursor.isNull(columnIndex2)) tmpAvoids = null; else tmpAvoids = cursor.getString(columnIndex2);
                final long tmpAxles;
                tmpAxles = cursor.getLong(columnIndex3);
                final long tmpAbbreviation;
                tmpAbbreviation = cursor.getLong(columnIndex4);

                final String tmpAccept;
                if (cursor.isNull(columnIndex5)) tmpAccept = null; else tmpAccept = cursor.getString(columnIndex5);
                final boolean tmpBackEndPoints;
                final int tmp = cursor.getInt(columnIndex6);
                tmpBackEndPoints = tmp != 0;
                final int tmpBackdropOverlay;
                tmpBackdropOverlay = cursor.getInt(columnIndex7);
                final DocState tmpBackdropOverlay_1;
                tmpBackdropOverlay_1 = this.typeConverter.getRenderer(tmpBackdropOverlay);
                final String tmpAborted;
                if (cursor.isNull(columnIndex8)) tmpAborted = null; else tmpAborted = cursor.getString(columnIndex8);
                final List<String> tmpAborted_1;
                tmpAborted_1 = this.listConverter.fromJsonArray(tmpAborted);
                result.add(new Doc(tmpAbandon, tmpAvoids, tmpAxles, tmpAbbreviation, tmpAccept, tmpBackEndPoints, tmpBackdropOverlay_1, tmpAborted_1));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns the one row whose axles is closest to the argument. For example, with axles values
     * 10, 25 and 40 and an argument of 30, the distances are 20, 5 and 10, so the row with 25
     * comes back. Rows at equal distance have no tie-break.
     */
    @Override
    public final StateBase findNearestByAxles(final long abandon) {
        final String sql = "SELECT * FROM doc ORDER BY ABS(axles - ?) ASC LIMIT 1";
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        int argIndex = 1;
        query.bindLong(argIndex, abandon);
        this.database.assertNotMainThread();
        final Cursor cursor = this.database.query(query);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "avoids");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "axles");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "back_end_points");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop_overlay");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "aborted");
            final Doc result;
            // moveToFirst is false only when the table has no rows, and that is the only case in
            // which this method returns null.
            if (cursor.moveToFirst()) {
                final long tmpAbandon;
                tmpAbandon = cursor.getLong(columnIndex);
                final String tmpAvoids;
                if (cursor.isNull(columnIndex2)) tmpAvoids = null; else tmpAvoids = cursor.getString(columnIndex2);
                final long tmpAxles;
                tmpAxles = cursor.getLong(columnIndex3);
                final long tmpAbbreviation;
                tmpAbbreviation = cursor.getLong(columnIndex4);
                final String tmpAccept;
                if (cursor.isNull(columnIndex5)) tmpAccept = null; else tmpAccept = cursor.getString(columnIndex5);
                final boolean tmpBackEndPoints;
                final int tmp = cursor.getInt(columnIndex6);
                tmpBackEndPoints = tmp != 0;
                final int tmpBackdropOverlay;
                tmpBackdropOverlay = cursor.getInt(columnIndex7);
                final DocState tmpBackdropOverlay_1;
                tmpBackdropOverlay_1 = this.typeConverter.getRenderer(tmpBackdropOverlay);
                final String tmpAborted;
                if (cursor.isNull(columnIndex8)) tmpAborted = null; else tmpAborted = cursor.getString(columnIndex8);
                final List<String> tmpAborted_1;
                tmpAborted_1 = this.listConverter.fromJsonArray(tmpAborted);
                result = new Doc(tmpAbandon, tmpAvoids, tmpAxles, tmpAbbreviation, tmpAccept, tmpBackEndPoints, tmpBackdropOverlay_1, tmpAborted_1);
            } else result = null;
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Looks up the row whose abandon equals the argument; IN with a single placeholder acts as
     * equality. It returns null when nothing matches, and maps only the first row if several
     * match.
     */
    @Override
    public final StateBase findByAbandon(final long abandon) {
        final String sql = "SELECT * FROM doc WHERE abandon IN (?)";
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        int argIndex = 1;
        query.bindLong(argIndex, abandon);
        this.database.assertNotMainThread();
        final Cursor cursor = this.database.query(query);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "avoids");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "axles");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "back_end_points");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop_overlay");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "aborted");
            final Doc result;
            if (cursor.moveToFirst()) {
                final long tmpAbandon;
                tmpAbandon = cursor.getLong(columnIndex);
                final String tmpAvoids;
                if (cursor.isNull(columnIndex2)) tmpAvoids = null; else tmpAvoids = cursor.getString(columnIndex2);
                final long tmpAxles;
                tmpAxles = cursor.getLong(columnIndex3);
                final long tmpAbbreviation;
                tmpAbbreviation = cursor.getLong(columnIndex4);
                final String tmpAccept;
                if (cursor.isNull(columnIndex5)) tmpAccept = null; else tmpAccept = cursor.getString(columnIndex5);
                final boolean tmpBackEndPoints;
                final int tmp = cursor.getInt(columnIndex6);
                tmpBackEndPoints = tmp != 0;
                final int tmpBackdropOverlay;
                tmpBackdropOverlay = cursor.getInt(columnIndex7);
                final DocState tmpBackdropOverlay_1;
                tmpBackdropOverlay_1 = this.typeConverter.getRenderer(tmpBackdropOverlay);
                final String tmpAborted;
                if (cursor.isNull(columnIndex8)) tmpAborted = null; else tmpAborted = cursor.getString(columnIndex8);
                final List<String> tmpAborted_1;
                tmpAborted_1 = this.listConverter.fromJsonArray(tmpAborted);
                result = new Doc(tmpAbandon, tmpAvoids, tmpAxles, tmpAbbreviation, tmpAccept, tmpBackEndPoints, tmpBackdropOverlay_1, tmpAborted_1);
            } else result = null;
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Writes all of footprints through upsertAdapter in one transaction and returns the id list
     * from insertAndReturnIdsList. If any row throws, setTransactionSuccessful is skipped and no
     * row is committed.
     */
    @Override
    public final List<Long> upsertAll(final List footprints) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        final List<Long> result;
        try {
            result = this.upsertAdapter.insertAndReturnIdsList(footprints);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return result;
    }

    /**
     * Single-entity form of upsertAll: it casts to Doc and commits only when insertAndReturnId
     * returns.
     */
    @Override
    public final long upsert(@NonNull final StateBase entity) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        final long result;
        try {
            result = this.upsertAdapter.insertAndReturnId((Doc) entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return result;
    }

    /**
     * Returns rows whose accept equals abandon, largest abbreviation first, at most limit of them.
     * A null abandon binds NULL, and accept = NULL matches no row, so the result is then empty.
     */
    @NonNull
    @Override
    public final List<StateBase> findByAccept(final String abandon, final int limit) {
        final String sql = "SELECT * FROM doc WHERE accept = ? ORDER BY abbreviation DESC LIMIT ?";
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 2);
        int argIndex = 1;
        if (abandon == null) query.bindNull(argIndex);
        else query.bindString(argIndex, abandon);
        query.bindLong(2, limit);
        this.database.assertNotMainThread();
        final Cursor cursor = this.database.query(query);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "avoids");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "axles");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "back_end_points");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop_overlay");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "aborted");
            final ArrayList<StateBase> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final long tmpAbandon;
                tmpAbandon = cursor.getLong(columnIndex);
                final String tmpAvoids;
                if (cursor.isNull(columnIndex2)) tmpAvoids = null; else tmpAvoids = cursor.getString(columnIndex2);
                final long tmpAxles;
                tmpAxles = cursor.getLong(columnIndex3);
                final long tmpAbbreviation;
                tmpAbbreviation = cursor.getLong(columnIndex4);
                final String tmpAccept;
                if (cursor.isNull(columnIndex5)) tmpAccept = null; else tmpAccept = cursor.getString(columnIndex5);
                final boolean tmpBackEndPoints;
                final int tmp = cursor.getInt(columnIndex6);
                tmpBackEndPoints = tmp != 0;
                final int tmpBackdropOverlay;
                tmpBackdropOverlay = cursor.getInt(columnIndex7);
                final DocState tmpBackdropOverlay_1;
                tmpBackdropOverlay_1 = this.typeConverter.getRenderer(tmpBackdropOverlay);
                final String tmpAborted;
                if (cursor.isNull(columnIndex8)) tmpAborted = null; else tmpAborted = cursor.getString(columnIndex8);
                final List<String> tmpAborted_1;
                tmpAborted_1 = this.listConverter.fromJsonArray(tmpAborted);
                result.add(new Doc(tmpAbandon, tmpAvoids, tmpAxles, tmpAbbreviation, tmpAccept, tmpBackEndPoints, tmpBackdropOverlay_1, tmpAborted_1));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Inserts all entities through insertionAdapter in one transaction, so either all of them are
     * committed or none are; returns the ids that insertAndReturnIdsList gives.
     */
    @Override
    public final List<Long> insertAll(final List entities) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            final List<Long> result = this.insertionAdapter.insertAndReturnIdsList(entities);
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Deletes every row whose abandon is in ids and returns the count from executeUpdateDelete.
     * The SQL is built on every call because the number of placeholders depends on ids.size(). For
     * ids [3, 7, 9], positions 1 to 3 are bound to 3, 7 and 9. A null ids list throws at size().
     */
    @Override
    public final int deleteAll(final List<Long> ids) {
        this.database.assertNotMainThread();
        final StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append("DELETE FROM doc WHERE abandon IN (");
        final int size = ids.size();
        // This must add exactly size placeholders, because the loop below binds positions 1
        // through size.
        StringUtil.appendPlaceholders(stringbuilder, size);
        stringbuilder.append(")");
        final String sql = stringbuilder.toString();
        final SupportSQLiteStatement stmt = this.database.compileStatement(sql);

        int index = 1;
        for (Long item : ids) {
            // A null element binds NULL; abandon IN (NULL) matches nothing, so it neither deletes
            // a row nor adds to the count.
            if (item == null) {
                stmt.bindNull(index);
            } else {
                stmt.bindLong(index, item);
            }
            index++;
        }
        // The statement is compiled and bound before the transaction begins, and only the execute
        // runs inside it.
        this.database.beginTransaction();
        final int total;
        try {
            total = stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return total;
    }

    /**
     * Among rows whose avoids equals avoids, returns the one whose axles is closest to abandon, or
     * null when none match. avoids fills the first placeholder and abandon the second, the reverse
     * of the parameter order. The result is a Doc typed as Object.
     */
    @Override
    public final Object findNearestByAvoids(final long abandon, final String avoids) {
        final String sql = "SELECT * FROM doc WHERE avoids = ? ORDER BY ABS(axles - ?) ASC LIMIT 1";
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 2);
        int argIndex = 1;
        query.bindString(argIndex, avoids);
        argIndex = 2;
        query.bindLong(argIndex, abandon);
        this.database.assertNotMainThread();
        final Cursor cursor = this.database.query(query);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "avoids");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "axles");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "back_end_points");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop_overlay");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "aborted");
            final Doc result;
            if (cursor.moveToFirst()) {
                final long tmpAbandon;
                tmpAbandon = cursor.getLong(columnIndex);
                final String tmpAvoids;
                if (cursor.isNull(columnIndex2)) tmpAvoids = null; else tmpAvoids = cursor.getString(columnIndex2);
                final long tmpAxles;
                tmpAxles = cursor.getLong(columnIndex3);
                final long tmpAbbreviation;
                tmpAbbreviation = cursor.getLong(columnIndex4);
                final String tmpAccept;
                if (cursor.isNull(columnIndex5)) tmpAccept = null; else tmpAccept = cursor.getString(columnIndex5);
                final boolean tmpBackEndPoints;
                final int tmp = cursor.getInt(columnIndex6);
                tmpBackEndPoints = tmp != 0;
                final int tmpBackdropOverlay;
                tmpBackdropOverlay = cursor.getInt(columnIndex7);
                final DocState tmpBackdropOverlay_1;
                tmpBackdropOverlay_1 = this.typeConverter.getRenderer(tmpBackdropOverlay);
                final String tmpAborted;
                if (cursor.isNull(columnIndex8)) tmpAborted = null; else tmpAborted = cursor.getString(columnIndex8);
                final List<String> tmpAborted_1;
                tmpAborted_1 = this.listConverter.fromJsonArray(tmpAborted);
                result = new Doc(tmpAbandon, tmpAvoids, tmpAxles, tmpAbbreviation, tmpAccept, tmpBackEndPoints, tmpBackdropOverlay_1, tmpAborted_1);
            } else result = null;
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Sets back_end_points to 1 for every row whose abandon is in ids and returns the number of
     * rows updated.
     */
    @Override
    public final int updateBackEndPointsAll(final List<Long> ids) {
        this.database.assertNotMainThread();
        final StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append("UPDATE doc SET back_end_points = ");
        stringbuilder.append("?");
        stringbuilder.append(" WHERE abandon in (");
        final int size = ids.size();
        StringUtil.appendPlaceholders(stringbuilder, size);
        stringbuilder.append(")");
        final String sql = stringbuilder.toString();
        final SupportSQLiteStatement stmt = this.database.compileStatement(sql);
        int index = 1;
        // The flag value takes position 1, so ids start at position 2. For ids [4, 5], the ids are
        // bound at positions 2 and 3, and the SQL needs 1 + ids.size() placeholders in all.
        final int backEndPoints = 1;
        stmt.bindLong(index, backEndPoints);
        index = 2;
        for (Long item : ids) {
            if (item == null) {
                stmt.bindNull(index);
            } else {
                stmt.bindLong(index, item);
            }
            index++;
        }
        // Only the update runs inside the transaction; an exception skips
        // setTransactionSuccessful, so the update is not committed.
        this.database.beginTransaction();
        final int total;
        try {
            total = stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return total;
    }

    /**
     * Runs deleteStatement with value bound at position 1 inside a transaction and returns the
     * affected row count.
     */
    @Override
    public final int deleteByAbandon(final long value) {
        this.database.assertNotMainThread();
        SupportSQLiteStatement stmt = this.deleteStatement.acquire();
        int index = 1;
        stmt.bindLong(index, value);
        this.database.beginTransaction();
        final int total;
        try {
            total = stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // endTransaction runs before release, and both are in finally, so each acquire is
            // matched by one release on every path, including a failed execute.
            this.database.endTransaction();
            this.deleteStatement.release(stmt);
        }
        return total;
    }

    /**
     * Runs clearStatement with abandon bound at position 1 inside a transaction and returns the
     * affected row count. It uses the same acquire, bind, execute and release order as
     * runDeleteStatement.
     */
    @Override
    public final int updateBackEndPoints(final long abandon) {
        this.database.assertNotMainThread();
        SupportSQLiteStatement stmt = this.clearStatement.acquire();
        int index = 1;
        stmt.bindLong(index, abandon);
        this.database.beginTransaction();
        final int total;
        try {
            total = stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.clearStatement.release(stmt);
        }
        return total;
    }
}
