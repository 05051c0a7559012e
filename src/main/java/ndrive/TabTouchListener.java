/*
 * Decides whether touches on a phone quick-search tab are swallowed: a tab whose type has no
 * section in the list currently shown (or any tab before a list is shown) takes no touch, as the
 * automotive tabs do (QuickSearchTouchListener).
 */
package ndrive;

import android.view.MotionEvent;
import android.view.View;

import com.sysator.ui.quick_search.QuickSearchTextFragment;

public final class TabTouchListener implements View.OnTouchListener {
    public final QuickSearchTextFragment fragment;
    public final GeoPoint2.PlaceType type;

    public TabTouchListener(QuickSearchTextFragment fragment, GeoPoint2.PlaceType type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        QuickSearchTextFragment.SectionLayout layout = fragment.sectionLayout;
        return layout == null || layout.offsets.get(type.ordinal(), -1) < 0;
    }
}
