/*
 * Turns the crossings found for a street into the details screen's state for that place
 * (SwitchTask kind 11).
 */
package ndrive;

import com.sysator.ui.details.DetailsPresenter;

import java.util.List;

public final class DetailsResultMapper implements Mapper<Object, DetailsState> {
    public final DetailsPresenter presenter;
    public final GeoPoint2 place;
    public final int kind;

    public DetailsResultMapper(DetailsPresenter presenter, GeoPoint2 place, int kind) {
        this.presenter = presenter;
        this.place = place;
        this.kind = kind;
    }

    @Override
    public DetailsState apply(Object crossings) {
        return presenter.buildState(place, (List<CrossingItem>) crossings);
    }
}
