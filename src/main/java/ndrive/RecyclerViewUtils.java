/*
 * Common set-up of the app's lists: item animations are turned off, so rows that are replaced or
 * changed are drawn at once in their new state.
 */
package ndrive;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewUtils {

    private RecyclerViewUtils() {
    }

    public static void configure(RecyclerView recyclerView) {
        recyclerView.setItemAnimator(null);
    }
}
