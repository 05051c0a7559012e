/*
 * Implements several callback interfaces in one class, so a single shared instance can act as a
 * mapper, predicate, combiner or consumer. apply, test and apply2 each read kind in their
 * own way, while merge, combine and accept ignore it. Kind numbers repeat across the constants,
 * so the interface method that is called decides the behaviour. For kind 0, apply checks for
 * SOUND_OFF, while test checks for BannerState.IDLE.
 */
package ndrive;

import android.util.Log;

import com.sysator.common.services.advertisement.NBanner;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import com.sysator.ui.navigation.presenters.NavigationCardPresenter;
import com.sysator.ui.store.StoreOfferDetailsPresenter;

import java.util.List;

import kotlin.Pair;

// Shared stateless callbacks; kind selects the behaviour.
public final class SwitchFunction2 implements Mapper, TripleCombiner, Transformer, Condition, Combiner, BiConsumerCallback {
    public static final SwitchFunction2 soundOffPredicate = new SwitchFunction2(0);
    public static final SwitchFunction2 nonEmptyListCheck = new SwitchFunction2(1);
    public static final SwitchFunction2 listFirstOrEmpty = new SwitchFunction2(2);
    public static final SwitchFunction2 listNotEmptyCheck = new SwitchFunction2(3);
    public static final SwitchFunction2 listSizeMapper = new SwitchFunction2(4);
    public static final SwitchFunction2 bannerSelector = new SwitchFunction2(5);
    /**
     * This second series restarts at kind 0, so its constants share kind numbers with the six
     * above.
     */
    public static final SwitchFunction2 idleStateCheck = new SwitchFunction2(0);
    public static final SwitchFunction2 updateAvailableCheck = new SwitchFunction2(1);
    public static final SwitchFunction2 notEmptyGate = new SwitchFunction2(2);
    public static final SwitchFunction2 errorMapper = new SwitchFunction2(3);
    public static final SwitchFunction2 catalogErrorMapper = new SwitchFunction2(4);
    public static final SwitchFunction2 nullCheck = new SwitchFunction2(5);
    public static final SwitchFunction2 stateMerger = new SwitchFunction2(6);
    public static final SwitchFunction2 offerMerger = new SwitchFunction2(7);
    public static final SwitchFunction2 filterMerger = new SwitchFunction2(8);
    public static final SwitchFunction2 priceMerger = new SwitchFunction2(9);
    public static final SwitchFunction2 cardMerger = new SwitchFunction2(10);
    public static final SwitchFunction2 dialogMerger = new SwitchFunction2(11);
    public static final SwitchFunction2 sessionMerger = new SwitchFunction2(12);
    /**
     * The quick search's online-request state (the cached results re-paired with a new request, or
     * null without cached content), merged into the session's results stream as it is.
     */
    public static final Mapper<UiState<?>, UiState<?>> SESSION_MERGER = state -> state;
    /**
     * The details screen's state filter (DetailsPresenter): its state relay starts without a
     * state, so only the states actually set pass.
     */
    public static final Predicate2<Object> INSTANCE = state -> state != null;
    public final int kind;

    public SwitchFunction2(final int kind) {
        this.kind = kind;
    }

    /**
     * Works on a copy of the card. Signpost or route-shield info is attached only when the copy's
     * id equals that info's id. A null id, null info or a different id leaves that field as
     * copied.
     */
    @Override
    public Object merge(final Object o, final Object o2, final Object o3) {
        final NavigationCardPresenter.CardRawInfo cardRawInfo = (NavigationCardPresenter.CardRawInfo)o;
        final NavigationCardPresenter.SignpostInfo signpostInfo = (NavigationCardPresenter.SignpostInfo)o2;
        final NavigationCardPresenter.RouteShieldInfo routeShieldInfo = (NavigationCardPresenter.RouteShieldInfo)o3;
        final NavigationCardPresenter.CardRawInfo cardRawInfo2 = new NavigationCardPresenter.CardRawInfo(cardRawInfo);
        final String signpostId = cardRawInfo2.signpostId;
        if (signpostId != null && signpostInfo != null && signpostId.equals(signpostInfo.signpostId)) {
            cardRawInfo2.signpostInfo = signpostInfo;
        }
        final NavigationCardPresenter.RouteShieldId routeShieldId = cardRawInfo2.routeShieldId;
        if (routeShieldId != null && routeShieldInfo != null && routeShieldId.equals(routeShieldInfo.routeShieldId)) {
            cardRawInfo2.routeShieldInfo = routeShieldInfo;
        }
        return cardRawInfo2;
    }

    @Override
    public Object apply(final Object o) {
        switch (this.kind) {
            case 0:
                return o == ResourceProvider.AudioSettings.SoundMode.SOUND_OFF;
            // Kind 1 expects a pair whose a is a Boolean and whose b is a BannerAdConfig. A false
            // flag replaces b with a new config built from fixed arguments, and a true flag
            // returns b unchanged.
            case 1: {
                final Pair pair = (Pair)o;
                final Boolean enabled = (Boolean)pair.getFirst();
                final BannerAdConfig bannerAdConfig = (BannerAdConfig)pair.getSecond();
                return !enabled.booleanValue() ? new BannerAdConfig() : bannerAdConfig;
            }
            case 2:
                return CollectionUtils.firstOrEmpty((List)o);
            // Kind 3 gives true for a non-empty list and false for an empty one.
            case 3:
                return !((List)o).isEmpty();
            case 4:
                return ((List)o).size();
            // Kinds 5 and above all unwrap a Response.
            default:
                return ((Response)o).getResult();
        }
    }

    @Override
    public boolean test(final Object o) {
        // Kinds 0 and 1 compare against enum constants by identity. Every other kind treats the
        // input as a Response.
        switch (this.kind) {
            case 0:
                return o == NBanner.BannerState.IDLE;
            case 1:
                return ((CombinedOffer)o).licensingOffer.getStatus() == ProductOffer.OfferStatus.UPDATE_AVAILABLE;
            case 12:
                // guess: lets every present value through (the feedback form's texts, the about screen's detached flag).
                return o != null;
            default: {
                final Response response = (Response)o;
                // update runs before cancelled is read, so the result reflects the refreshed
                // Response. It is true only when not cancelled.
                response.parse();
                return !response.finished;
            }
        }
    }

    @Override
    public Object apply2(final Object o) {
        // Kinds 3 and 4 map any input to the fixed value null or FALSE. Kinds without a case, such
        // as 0, 1, 5, 7 and 9, return whether the input is non-null.
        switch (this.kind) {
            case 2:
                return ((DownloadQueueManager.QueueEntry)o).item;
            case 3:
                return null;
            case 4:
                return Boolean.FALSE;
            case 6: {
                final AdBannerManager.BannerView adView = ((NBanner)o).adView;
                return Observables.from(adView.bannerFlow());
            }
            // Kind 8 is true for any state other than Content and for Content with an empty list.
            // A loading state gives true, and Content with three items gives false.
            case 8: {
                final UiState uiState = (UiState)o;
                return !(uiState instanceof UiState.Content) || ((List)uiState.getContent()).isEmpty();
            }
            // Kind 10 logs the Throwable, then returns an error UiState in its place.
            case 10:
                Log.e("StoreLoadOsmCatalogPresenter", "error finding catalog", (Throwable)o);
                return UiState.error();
            default:
                return o != null;
        }
    }

    /**
     * Content wins when the first flag is true. Otherwise the result is loading if the second flag
     * is true, else error. For example, (false, true) gives loading and (false, false) gives
     * error. A null flag fails unboxing.
     */
    @Override
    public Object combine(final Object o, final Object o2) {
        return ((boolean)o) ? UiState.content() : (((boolean)o2) ? UiState.loading() : UiState.error());
    }

    /**
     * Sets the view's load state. Both arguments are cast, so a wrong type throws
     * ClassCastException.
     */
    @Override
    public void accept(final Object o, final Object o2) {
        ((StoreOfferDetailsPresenter.StoreOfferDetailsView)o).showLoadState((StoreOfferDetailsPresenter.StoreOfferDetailsView.LoadState)o2);
    }
}
