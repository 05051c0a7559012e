/*
 * A screen that shows a list; its Display takes the items (DispatchFunction.SET_LIST_ITEMS).
 */
package ndrive;

import java.util.List;

public final class ListScreen {
    private ListScreen() {
    }

    public interface Display {
        void setItems(List<?> items);
    }
}
