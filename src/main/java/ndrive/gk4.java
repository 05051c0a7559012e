/*
 * Obfuscated leftover: Room's TableInfo under the name NavigationDatabaseOpenDelegate's schema
 * check uses: a is a column, d an index, and a(db, table) reads a table's layout from the
 * connection (TableInfo.read). Room compares table infos, columns and indices by exact class, so
 * what a(db, table) reads is handed back as gk4, a and d too, or an expected layout could never
 * equal a found one.
 */
package ndrive;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class gk4 extends TableInfo {
    public gk4(String name, Map<String, Column> columns, Set<ForeignKey> foreignKeys, Set<Index> indices) {
        super(name, columns, foreignKeys, indices);
    }

    /** The table's layout as the connection reports it. */
    public static gk4 a(SupportSQLiteDatabase db, String tableName) {
        TableInfo found = TableInfo.read(db, tableName);
        Map<String, Column> columns = new HashMap<>();
        for (Map.Entry<String, Column> entry : found.columns.entrySet()) {
            Column c = entry.getValue();
            columns.put(entry.getKey(), new a(c.name, c.type, c.notNull, c.primaryKeyPosition, c.defaultValue, CREATED_FROM_DATABASE));
        }
        Set<Index> indices = null;
        if (found.indices != null) {
            indices = new HashSet<>();
            for (Index index : found.indices) {
                indices.add(new d(index.name, index.unique, index.columns));
            }
        }
        return new gk4(found.name, columns, found.foreignKeys, indices);
    }

    /** TableInfo.Column: name, declared type, NOT NULL, primary key position, default value, where it was read from. */
    public static final class a extends Column {
        public a(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            super(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    /** TableInfo.Index: name, whether UNIQUE, the indexed columns in order. */
    public static final class d extends Index {
        public d(String name, boolean unique, java.util.List<String> columns) {
            super(name, unique, columns);
        }
    }
}
