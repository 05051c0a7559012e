/*
 * Presenter provider of the details screen: builds its DetailsPresenter from the arguments
 * DetailsFragment.newArguments wrote, the place under "searchResult" and the "saveRecent" flag (the
 * presenter hands the place to its recent places when the flag is set). The int is the code the
 * screen passes with itself; this provider has only the one action.
 */
package ndrive;

import android.os.Bundle;

import com.sysator.ui.details.DetailsFragment;
import com.sysator.ui.details.DetailsPresenter;

public final class DetailsPresenterProvider implements Callable2<DetailsPresenter> {
    public final int kind;
    public final DetailsFragment fragment;

    public DetailsPresenterProvider(DetailsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final DetailsPresenter call() {
        Bundle arguments = fragment.requireArguments();
        return new DetailsPresenter((GeoPoint2) arguments.getSerializable("searchResult"), arguments.getBoolean("saveRecent"));
    }
}
