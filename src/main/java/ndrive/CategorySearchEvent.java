/*
 * An event of the category search carrying one payload.
 */
package ndrive;

public final class CategorySearchEvent {
    public final Object payload;

    public CategorySearchEvent(Object payload) {
        this.payload = payload;
    }
}
