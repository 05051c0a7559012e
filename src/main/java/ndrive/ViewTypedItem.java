/*
 * Contract that pairs a check on whether a ListItem applies with an int view type.
 */
package ndrive;

public interface ViewTypedItem {

    interface Marker {
    }

    boolean accepts(ListItem item);

    int getViewType();
}
