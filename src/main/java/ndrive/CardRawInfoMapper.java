/*
 * Presenter-bound step of NavigationCardPresenter's card pipeline (kind 8): the card's raw texts
 * and ids taken from a route state.
 */
package ndrive;

import com.sysator.ui.navigation.presenters.NavigationCardPresenter;

public final class CardRawInfoMapper implements Mapper<RouteObserverState, NavigationCardPresenter.CardRawInfo> {
    public final Object target;
    public final int kind;

    public CardRawInfoMapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public NavigationCardPresenter.CardRawInfo apply(RouteObserverState state) {
        // Kind 8 is the only kind built. guess: which state fields give which card text is not in
        // the code; destination = first named destination street, next street = first named
        // current street, maneuver text = the translated maneuver, signpost = first active one.
        NavigationCardPresenter.CardRawInfo info = new NavigationCardPresenter.CardRawInfo();
        info.textDestination = firstName(state.getDestinationStreetInfo());
        info.textNextStreet = firstName(state.getCurrentStreetInfo());
        info.textNextManeuver = state.getTranslatedManeuver();
        info.signpostId = state.getActiveSignposts().isEmpty() ? null : state.getActiveSignposts().get(0);
        info.routeShieldId = NavigationCardPresenter.RouteShieldId.parse(state);
        return info;
    }

    private static String firstName(java.util.List<StreetInfo2> streets) {
        for (StreetInfo2 street : streets) {
            if (street.getName() != null && !street.getName().isEmpty()) {
                return street.getName();
            }
        }
        return null;
    }
}
