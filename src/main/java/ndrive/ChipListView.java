/*
 * A view that shows the chip rows published on its rows relay.
 */
package ndrive;

import java.util.List;

public interface ChipListView {
    BehaviorRelay<List<?>> getRows();
}
