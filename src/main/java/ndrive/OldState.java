/*
 * A row of the old_state table (entity com.sysator.mi9.OldState in the schema check). Fields
 * follow the table's columns in order; the nullable columns (alert, cache_dir_path,
 * favourite_point, cancelable, click_allow) are boxed or String so that SQL NULL stays null.
 */
package ndrive;

public final class OldState implements StateBase {
    public final long abandon;
    public final String alert;
    public final long abbreviation;
    public final String accept;
    public final Long cacheDirPath;
    public final String favouritePoint;
    public final Long cancelable;
    public final Boolean clickAllow;

    public OldState(long abandon, String alert, long abbreviation, String accept, Long cacheDirPath,
                    String favouritePoint, Long cancelable, Boolean clickAllow) {
        this.abandon = abandon;
        this.alert = alert;
        this.abbreviation = abbreviation;
        this.accept = accept;
        this.cacheDirPath = cacheDirPath;
        this.favouritePoint = favouritePoint;
        this.cancelable = cancelable;
        this.clickAllow = clickAllow;
    }
}
