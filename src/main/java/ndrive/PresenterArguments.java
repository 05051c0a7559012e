/*
 * A presenter fragment's arguments as the presenters made from them: PresenterFragment hands one
 * to a presenter provider that takes an argument (the category search builds its presenter from it).
 */
package ndrive;

import android.os.Bundle;

import com.sysator.ui.near_by.SuggestionsPresenter;

public final class PresenterArguments {
    public final Bundle arguments;

    public PresenterArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    /** The category search's presenter, for the arguments AppNavigator.showCategorySearch puts in. */
    public SuggestionsPresenter getSuggestionsPresenter() {
        return new SuggestionsPresenter((CorPoiCategory) arguments.getSerializable("topCategory"),
                (GeoPoint2) arguments.getSerializable("searchResult"));
    }
}
