/*
 * Binds one value and deletes every old_state row whose abbreviation sorts below it.
 */
package ndrive;

public final class DeleteOldStateQuery extends SharedStatement {
  public DeleteOldStateQuery(LocalDatabase database) {
    super(database);
  }

  @Override public final String sql() {
    return "DELETE FROM old_state WHERE abbreviation < ?";
  }
}
