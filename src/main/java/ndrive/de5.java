/*
 * Stateless steps named by constant: g maps the help centre's query to whether it is empty (the
 * value the fragment also starts that chain with, TextUtils.isEmpty), d lets through only a laid
 * out view's non-empty bounds (the route simulation pages are sized from them), f hands the
 * updates list state to the updates view.
 */
package ndrive;

import android.graphics.Rect;
import android.text.TextUtils;

import com.sysator.ui.store.UpdatesPresenter;

import java.util.List;

public final class de5 implements Mapper, Predicate2, BiConsumerCallback {
    public static final de5 d = new de5(0);
    public static final de5 f = new de5(1);
    public static final de5 g = new de5(2);
    /** The mode NavigationCardPresenter hands its signpost operator (n63); only a tag there. */
    public static final de5 c_3 = new de5(3);

    public final int kind;

    public de5(int kind) {
        this.kind = kind;
    }

    /** g: query text to "is empty". */
    @Override
    public final Object apply(Object value) {
        return TextUtils.isEmpty((CharSequence) value);
    }

    /** d: true for bounds with an area; a view not laid out yet reports an empty rect. */
    @Override
    public final boolean test(Object value) {
        return !((Rect) value).isEmpty();
    }

    /** f: the updates view shows the state it is given. */
    @Override
    public final void accept(Object view, Object state) {
        ((UpdatesPresenter.UpdatesView) view).showUpdates((UiState<List<CombinedOffer>>) state);
    }
}
