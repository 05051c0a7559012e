/*
 * The category search view, shown or hidden as a whole.
 */
package ndrive;

public interface CategorySearchView {
    void setVisible(Boolean visible);
}
