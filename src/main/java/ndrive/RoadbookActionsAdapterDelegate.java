/*
 * The roadbook's actions row, as RoadbookListConsumer puts it above the maneuvers when the roadbook
 * is not shown during navigation. Only the row model is here: the row carries the listener its
 * actions run through.
 */
package ndrive;

import android.view.View;

public final class RoadbookActionsAdapterDelegate {
    private RoadbookActionsAdapterDelegate() {
    }

    public static final class ActionsRow {
        public final View.OnClickListener listener;

        public ActionsRow(View.OnClickListener listener) {
            this.listener = listener;
        }
    }
}
