/*
 * One callback class whose behaviour is picked by an integer kind fixed at construction, so a
 * single type can act as predicate, mapper, paired consumer, event handler and slide listener for
 * many screens. Each method switches on kind and casts target, and often the argument, to the
 * types that branch expects. A kind therefore has to be paired with a matching target and used
 * only through the method that handles it, or a ClassCastException follows. Any kind without its
 * own case falls to that method's default branch.
 */
package ndrive;

import androidx.core.util.Pair;
import android.view.View;

import com.sysator.libmi9.liblicensing.objects.LicensedFile;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.navigation.NavigationFragment;
import com.sysator.ui.navigation.presenters.ButtonsPresenter;
import com.sysator.ui.navigation.presenters.SkipPointButtonFragment;
import com.sysator.ui.near_by.DiscoverPresenter;
import com.sysator.ui.route_planner.RoutePlannerFragment;

import java.util.List;
import ndrive.AdBannerManager.NavigationEvent;
import java.util.Objects;
import java.util.Set;

public final class CallbackDispatcher3 implements Mapper, Transformer, PairConsumer, PercentageAnimator.Listener, BiConsumerCallback, Consumer {
    /**
     * Branch selector; the same number means different things in different methods, so kind 1 in
     * test is unrelated to kind 1 in handle.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on; its runtime type must match the cast in that branch.
     */
    public final Object target;

    public CallbackDispatcher3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 1:
                // true only when the point lies closer than 30 to the target
                boolean z = true;
                if (!(MiscUtils.distanceMeters(((GeoPoint2) obj).getLocation(), ((GeoPoint2) this.target).getLocation()) < 30.0f)) {
                    z = false;
                }
                return z;
            default:
                // Keeps licensed files whose name is not already in the target set, e.g. file "a"
                // with set {"a"} returns false.
                return !((Set) this.target).contains(((LicensedFile) obj).fileName);
        }
    }

    /** The same mapping when used as a Transformer (Observable.map). */
    @Override
    public final Object apply2(Object obj) {
        return apply(obj);
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // A recents entry becomes an edit-list row, selected when its id is currently
                // selected in the edit fragment.
                return new SelectableEntry<>((HistoryEntry) obj, ((SelectionEditFragment) this.target).selectedIds.contains(((GeoPoint2) obj).id), false);
            case 2:
                return ((ChainedLoader) this.target).loadFromHandler((GeoPoint2) obj);
            case 3:
                HistoryRepository historyRepository = (HistoryRepository) this.target;
                HistoryEntry resultItem = (HistoryEntry) obj;
                // Stores the item together with a JSON form of its snapshot.
                return historyRepository.saveItem(resultItem, historyRepository.toJson(resultItem.snapshot(true)));
            case 5:
                // A false flag becomes an error source carrying the given message; true passes the
                // target source through unchanged.
                return !((Boolean) obj).booleanValue() ? Flowable.error(new RuntimeException("Error! Zendesk service not initialized.")) : (Flowable) this.target;
            default:
                // True only for a non-null time at or below the configured parking threshold while
                // not already in parking mode; e.g. threshold 5 with 3.0 gives true, while 7.0 or
                // null gives false.
                Float f = (Float) obj;
                ButtonsPresenter buttonsPresenter = (ButtonsPresenter) this.target;
                if (f == null || !(f.floatValue() <= buttonsPresenter.appInfo.getInteger(com.sysator.oimapas.R.integer.moca_navigation_time_to_parking_button)) || buttonsPresenter.navigationModel.getState().parkingMode) {
                    return false;
                }
                return true;
        }
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Renders discover UI state: loading toggles the loading indicator, missing or empty
        // content shows a status based on connectivity, and otherwise results are shown with
        // status OK.
        DiscoverPresenter.DiscoverView discoverView = (DiscoverPresenter.DiscoverView) obj;
        UiState uiState = (UiState) obj2;
        DiscoverPresenter discoverPresenter = (DiscoverPresenter) this.target;
        DiscoverPresenter.DiscoverStatus discoverStatus;
        Objects.requireNonNull(discoverPresenter);
        Objects.requireNonNull(uiState);
        boolean z = uiState instanceof UiState.Loading;
        discoverView.setLoading(z);
        // Reached for non-loading states that are not Content, or Content whose list is null or
        // empty; online picks NO_RESULTS and offline picks NO_NET.
        if (!z && (!(uiState instanceof UiState.Content) || uiState.getContent() == null || ((List) uiState.getContent()).isEmpty())) {
            if (discoverPresenter.dataSource.isOnline()) {
                discoverStatus = DiscoverPresenter.DiscoverStatus.NO_RESULTS;
            } else {
                discoverStatus = DiscoverPresenter.DiscoverStatus.NO_NET;
            }
            discoverView.showStatus(discoverStatus);
            return;
        }
        // A Loading state also reaches this point, so any content it carries is still shown and
        // the status becomes OK.
        if (uiState.getContent() != null) {
            discoverView.showResults((List) uiState.getContent());
        }
        discoverView.showStatus(DiscoverPresenter.DiscoverStatus.OK);
    }

    /** handle, as the stream subscriptions (map presenter, screen binder) hand each item on. */
    @Override
    public final void accept(Object obj) {
        handle(obj);
    }

    @Override
    public final void handle(Object obj) {
        switch (this.kind) {
            case 0:
                BaseFragment settingsFragment = (AutomotiveMainSettingsFragment) this.target;
                kotlin.Unit searchState = (kotlin.Unit) obj;
                // The emitted search state is ignored; every emission just navigates back.
                settingsFragment.router.goBack();
                return;
            case 1:
                NavigationMapView navigationMapView = ((MapPresenter) this.target).getMapView();
                if (navigationMapView == null) {
                    return;
                }
                // Forwards the emitted view mode to the presenter's map view.
                navigationMapView.setViewMode((NavigationMapView.ViewMode) obj);
                return;
            case 2:
                // The emitted value is unused; each emission applies a heading with -1 arguments.
                kotlin.Unit searchState2 = (kotlin.Unit) obj;
                ((MapPresenter2) this.target).applyHeading(-1.0f, -1);
                return;
            case 3:
                String str = ((RouteObserverState) obj).lastMessageRaw;
                // Only messages with raw text open the navigator; null is dropped.
                if (str != null) {
                    ((ScreenBinder) this.target).navigator.open(str);
                    return;
                }
                return;
            // Clears the sync-needed flag and then drops every pending download.
            case 4:
                ((LicenseManager) this.target).setNeedsSync(false);
                ((LicenseManager) this.target).getPendingDownloads().clear();
                return;
            // Starts a task that reloads voices from the emitted list, subscribed through the
            // manager's tag.
            case 5:
                ((TtsVoiceManager) this.target).tag.subscribe(new ActionCompletable(new ReloadVoicesTask((List) ((ValueHolder) obj).getValue(), (TtsVoiceManager) this.target)::invoke)).start();
                return;
            default:
                BaseFragment navigationFragment = (NavigationFragment) this.target;
                // Forwards each navigation event to the fragment's listener.
                navigationFragment.navigationListener.onNavigationEvent((NavigationEvent) obj);
                return;
        }
    }

    @Override
    public final void onSlide(float f) {
        switch (this.kind) {
            case 7:
                SkipPointButtonFragment skipPointButtonFragment = (SkipPointButtonFragment) this.target;
                // Stores the shown fraction and hides the container completely at 0 or below (8 is
                // View.GONE, 0 is VISIBLE).
                skipPointButtonFragment.buttonShownPercentage = f;
                skipPointButtonFragment.buttonContainer.setVisibility(f <= 0.0f ? View.GONE : View.VISIBLE);
                // slides in from the side in landscape, from the top otherwise
                if (skipPointButtonFragment.isLandscape()) {
                    View view = skipPointButtonFragment.buttonContainer;
                    // The start offset is the container's right edge relative to the root, passed
                    // through dpToPx and negated.
                    float dpToPx = -ViewUtils.dpToPx(ViewUtils.getRelativeBounds(view, view.getRootView()).right, skipPointButtonFragment.getContext());
                    // Tablets keep the negated offset; other layouts flip its sign, so the button
                    // starts on the opposite side.
                    if (skipPointButtonFragment.isTabletLayout()) {
                        dpToPx *= 1.0f;
                    } else {
                        dpToPx *= -1.0f;
                    }
                    // Linear move from the start offset at f=0 to 0 at f=1; e.g. a start of -200
                    // with f 0.5 gives -100.
                    skipPointButtonFragment.buttonContainer.setTranslationX((0.0f - dpToPx) * f + dpToPx);
                    return;
                }
                View view2 = skipPointButtonFragment.buttonContainer;
                // Portrait layout: the vertical translation and the bottom margin are both derived
                // from the negative container height and f through the same interpolation.
                view2.setTranslationY(Transitions.interpolate(-view2.getHeight(), f));
                ViewUtils.setMarginBottom(view2, (int) Transitions.interpolate(-view2.getHeight(), f));
                return;
            // Other kinds forward the slide fraction as roadbook progress.
            default:
                ((RoutePlannerFragment) this.target).setRoadbookProgress(f);
                return;
        }
    }
}
