/*
 * Item source that can also map a position to an item index.
 */
package ndrive;

public interface IndexedSource<T> extends ItemSource<T> {
    int getItemIndex(int i);
}
