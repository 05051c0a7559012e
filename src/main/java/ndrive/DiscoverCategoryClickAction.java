/*
 * Click on a category tile of the automotive discover screen: opens the category's results on top,
 * with the arguments AutomotiveDiscoverSearchFragment reads (the category, the place the search
 * was made around, and the places found). The index is the code the screen builds it with.
 */
package ndrive;

import android.os.Bundle;
import android.view.View;

import com.sysator.automotive.ui.nearby.AutomotiveDiscoverFragment;
import com.sysator.automotive.ui.nearby.AutomotiveDiscoverSearchFragment;

import java.util.ArrayList;

public final class DiscoverCategoryClickAction implements View.OnClickListener {
    public final AutomotiveDiscoverFragment fragment;
    public final SearchSource.SearchCategoryData category;
    public final int index;

    public DiscoverCategoryClickAction(AutomotiveDiscoverFragment fragment, SearchSource.SearchCategoryData category, int index) {
        this.fragment = fragment;
        this.category = category;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("discoverData", category.discoverData);
        arguments.putSerializable("originSearchResult", fragment.searchResult);
        arguments.putSerializable("searchResults", new ArrayList<>(category.results));
        fragment.navigateOnTop(AutomotiveDiscoverSearchFragment.class, arguments);
    }
}
