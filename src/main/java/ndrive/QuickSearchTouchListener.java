/*
 * Decides whether touches on a quick-search tab are swallowed, based on the fragment's latest
 * search result.
 */
package ndrive;

import android.view.MotionEvent;
import android.view.View;

import com.sysator.automotive.ui.quick_search.AutomotiveQuickSearchTextFragment;

public final class QuickSearchTouchListener implements View.OnTouchListener {
    public final AutomotiveQuickSearchTextFragment fragment;
    public final GeoPoint2.PlaceType tab;

    // Consumes the touch unless the current result has a section for this tab
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AutomotiveQuickSearchTextFragment fragment = this.fragment;
        GeoPoint2.PlaceType tab = this.tab;
        AutomotiveQuickSearchTextFragment.SearchResult result = fragment.resultSubject.getValue();
        // Sections are looked up by the tab's ordinal. With no result yet the touch is consumed,
        // and it passes through only when that tab's section is non-null.
        return result != null ? !(result.sections.get(tab.ordinal()) != null) : true;
    }

    public QuickSearchTouchListener(AutomotiveQuickSearchTextFragment automotiveQuickSearchTextFragment, GeoPoint2.PlaceType tab) {
        this.fragment = automotiveQuickSearchTextFragment;
        this.tab = tab;
    }
}
