/*
 * A row of the globe table: an application event record with its id, title, creation and update
 * times, details text, enabled flag and document state.
 */
package ndrive;

public final class Globe implements StateBase {
    public final long id;
    public final String title;
    public final long createdAt;
    public final long updatedAt;
    public final String details;
    public final boolean enabled;
    public final DocState state;

    public Globe(long id, String title, long createdAt, long updatedAt, String details, boolean enabled, DocState state) {
        this.id = id;
        this.title = title;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.details = details;
        this.enabled = enabled;
        this.state = state;
    }
}
