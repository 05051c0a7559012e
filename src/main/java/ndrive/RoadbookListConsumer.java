package ndrive;

import com.sysator.ui.common.lists.adapter_delegate.AdAdapterDelegate;
import com.sysator.ui.common.lists.adapter_delegate.ManeuverAdapterDelegate;
import com.sysator.ui.route_planner.RoadbookPresenter;
import com.sysator.ui.route_planner.RoadbookRouteInfoAdapterDelegate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class RoadbookListConsumer implements Consumer {

    public final RoadbookPresenter presenter;
    public final boolean showAds;

    public RoadbookListConsumer(final RoadbookPresenter presenter, final boolean showAds) {
        this.presenter = presenter;
        this.showAds = showAds;
    }

    @Override
    public final void accept(final Object value) {

        final RoadbookPresenter presenter = this.presenter;
        final boolean showAds = this.showAds;
        final Tuple3 triple = (Tuple3) value;

        // parameterize input accordingly
        final RouteOptions2 route = (RouteOptions2) triple.first;
        final RouteOptions routeOptions = (RouteOptions) triple.second;
        final List<RoadbookEntry2> entries = (List<RoadbookEntry2>) triple.third;

        RoadbookRouteInfoAdapterDelegate.RoadbookRouteInfoItem routeInfoItem = null;
        if (route != null && routeOptions != null) {
            routeInfoItem = new RoadbookRouteInfoAdapterDelegate.RoadbookRouteInfoItem(routeOptions, route);
        }

        // RoadbookRow
        ArrayList newItems = new ArrayList<>();
        final HashMap dividers = new HashMap<>();

        if (routeInfoItem != null) {
            newItems.add(routeInfoItem);
        }

        // ad
        if (!presenter.showBanner && !entries.isEmpty()) {
            newItems.add(new RoadbookActionsAdapterDelegate.ActionsRow(new RoadbookActionsListener(presenter, entries)));
            if (showAds) {
                newItems.add(AdAdapterDelegate.AD_ROW);
            }
        }

        for (int i = 0; i < entries.size(); ++i) {

            ManeuverAdapterDelegate.ManeuverRow manoeuvreItem = new ManeuverAdapterDelegate.ManeuverRow(entries.get(i), new ManeuverClickListener(presenter, entries, i));

            newItems.add(manoeuvreItem);

            // no divider after the last maneuver
            if (i < entries.size() - 1) {
                dividers.put(manoeuvreItem, presenter.roadbookNavigator);
            }
        }

        if (presenter.subscription != null) {

            if (presenter.pendingResult != null) {
                presenter.pendingResult.setHeaders(dividers);
                presenter.subscription.setItems(newItems);
                if (routeInfoItem != null) {
                    presenter.animationItineraryView.showItinerary(presenter.formatter, routeInfoItem.route, routeInfoItem.routeOptions);
                }
            }
        }
    }
}
