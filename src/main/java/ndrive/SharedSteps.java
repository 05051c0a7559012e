/*
 * Stateless steps named by constant: IS_QUERY_EMPTY maps the help centre's query to whether it is
 * empty (the value the fragment also starts that chain with, TextUtils.isEmpty), NON_EMPTY_BOUNDS
 * lets through only a laid out view's non-empty bounds (the route simulation pages are sized from
 * them), SHOW_UPDATES hands the updates list state to the updates view.
 */
package ndrive;

import android.graphics.Rect;
import android.text.TextUtils;

import com.sysator.ui.store.UpdatesPresenter;

import java.util.List;

public final class SharedSteps implements Mapper, Predicate2, BiConsumerCallback {
    public static final SharedSteps NON_EMPTY_BOUNDS = new SharedSteps(0);
    public static final SharedSteps SHOW_UPDATES = new SharedSteps(1);
    public static final SharedSteps IS_QUERY_EMPTY = new SharedSteps(2);
    /** The mode NavigationCardPresenter hands its signpost operator (SignpostChangeOperator); only a tag there. */
    public static final SharedSteps SIGNPOST_MODE = new SharedSteps(3);

    public final int kind;

    public SharedSteps(int kind) {
        this.kind = kind;
    }

    /** IS_QUERY_EMPTY: query text to "is empty". */
    @Override
    public final Object apply(Object value) {
        return TextUtils.isEmpty((CharSequence) value);
    }

    /** NON_EMPTY_BOUNDS: true for bounds with an area; a view not laid out yet reports an empty rect. */
    @Override
    public final boolean test(Object value) {
        return !((Rect) value).isEmpty();
    }

    /** SHOW_UPDATES: the updates view shows the state it is given. */
    @Override
    public final void accept(Object view, Object state) {
        ((UpdatesPresenter.UpdatesView) view).showUpdates((UiState<List<CombinedOffer>>) state);
    }
}
