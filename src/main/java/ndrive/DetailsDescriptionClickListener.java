/*
 * The description-row listener of the automotive details screen: it carries the details fragment
 * and the place shown there. DescriptionClickListener reads both when the row's "see more" is
 * tapped, to open the expanded description on top of that fragment.
 */
package ndrive;

import androidx.fragment.app.Fragment;

import com.sysator.automotive.ui.common.lists.adapter_delegate.AutomotiveDescriptionAdapterDelegate;

public final class DetailsDescriptionClickListener implements AutomotiveDescriptionAdapterDelegate.DescriptionListener {
    public final Fragment fragment;
    public final GeoPoint2 searchResult;

    public DetailsDescriptionClickListener(Fragment fragment, GeoPoint2 searchResult) {
        this.fragment = fragment;
        this.searchResult = searchResult;
    }
}
