/*
 * Insert adapter that writes one ProductEntity per call into the products table, binding its
 * fields to the five placeholders in the order the columns are listed.
 */
package ndrive;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ProductInsertAdapter
  extends EntityInsertionAdapter
{
  public ProductInsertAdapter(RoomDatabase database)
  {
    super(database);
  }
  
  @Override
  public final String createQuery()
  {
    // nullif(?, 0) stores an abandon value of 0 as NULL, and OR REPLACE makes a row that conflicts
    // with an existing one replace it.
    return "INSERT OR REPLACE INTO `products` (`abandon`,`behavior`,`abbreviation`,`concrete_loader`,`accept`) VALUES (nullif(?, 0),?,?,?,?)";
  }
  
  @Override
  public final void bind(SupportSQLiteStatement stmt, Object item)
  {
    ProductEntity entity = (ProductEntity) item;
    stmt.bindLong(1, entity.abandon);
    stmt.bindLong(2, entity.behavior);
    stmt.bindLong(3, entity.abbreviation);
    // SQLite has no boolean column type, so true is bound as 1 and false as 0.
    int i = entity.concreteLoader ? 1 : 0;
    stmt.bindLong(4, i);
    String str = entity.accept;
    // A null accept is bound explicitly as SQL NULL instead of being passed to bindString.
    if (str == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, str);
    }
  }
}
