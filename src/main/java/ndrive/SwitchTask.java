/*
 * One class implements many callback interfaces. Its kind field selects what apply2,
 * onCheckedChanged and test do, and target holds the object that behaviour acts on, cast to
 * whatever type that branch expects. The remaining callbacks ignore kind and always cast target to
 * one fixed type. A SwitchTask must therefore be built with a target that matches the interface it
 * is handed out as; a mismatch shows up as a ClassCastException only when the callback fires.
 */
package ndrive;

import com.sysator.app.Application;
import com.sysator.automotive.ui.settings.adapter.AutomotiveSettingsToggleAdapterDelegate;
import com.sysator.ui.details.DetailsPresenter;
import com.sysator.ui.onboard.OnboardMapSelectorPresenter;
import com.sysator.ui.quick_search.QuickSearchTextPresenter;
import com.sysator.ui.store.StoreOfferDetailsPresenter;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class SwitchTask implements Condition, AutomotiveSettingsToggleAdapterDelegate.ToggleListener, Transformer, Combiner, ConnectivityEvents.Handler, ApplyFunction {
    /**
     * Selects the branch inside transform, onCheckedChanged and test; any value without its own
     * case falls to that method's default branch.
     */
    public final int kind;
    public final Object target;

    public SwitchTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply2(Object obj) {
        switch (this.kind) {
            // Kind 5 checks each requested permission now and reports the granted set plus whether
            // every permission was granted. An empty array yields an empty set with allGranted
            // true.
            case 5: {
                String[] permissions = (String[]) this.target;
                HashSet<String> granted = new HashSet<>(permissions.length);
                boolean allGranted = true;
                for (String permission : permissions) {
                    // A result of 0 counts as granted. Any other result clears allGranted, but the
                    // loop keeps going so every granted permission is still collected.
                    if (androidx.core.content.ContextCompat.checkSelfPermission(Application.instance, permission) == 0) {
                        granted.add(permission);
                    } else {
                        allGranted = false;
                    }
                }
                return new PermissionRequester.GrantResult(granted, allGranted);
            }
            // Kind 8 starts the license store's next step and then chains the download step for
            // the incoming offer.
            case 8:
                return ((DownloadQueueManager) this.target).licenseStore.startNext().flatMap(new OfferDownloadStep((DownloadQueueManager) this.target, (CombinedOffer) obj));
            // Kind 9 looks up the analytics record whose name is the incoming string, passing 254
            // through to findByName.
            case 9:
                return ((DefaultReportScheduler) this.target).analytics.getRepository().findByName((String) obj, 254);
            case 11: {
                DetailsPresenter presenter = (DetailsPresenter) this.target;
                GeoPoint2 entry = (GeoPoint2) obj;
                // Only entries of kind 2 with a resolvable target start a live lookup. All other
                // entries, and those whose target is null, fall through to a single empty state
                // below.
                if (entry.getPoiType() == 2) {
                    RoadSegment detailsTarget = presenter.findTarget(entry);
                    if (detailsTarget != null) {
                        // Stops the resolver before resolving again from the current position.
                        presenter.resolver.stop();
                        Observable resolved = Observable.from(presenter.resolver.resolve(presenter.positionSource.getCurrent(), detailsTarget));
                        Observable mapped = resolved.share().filter(MultiFunction2.NOT_NULL).map(new DetailsResultMapper(presenter, entry, 3));
                        // Emits an empty state first and then the mapped results;
                        // distinctUntilChanged drops consecutive equal states.
                        return ((Observable) ((ObservableComposer) BlockingUtils.transformer(null)).apply(mapped)).startWith(presenter.buildState(entry, Collections.emptyList())).distinctUntilChanged();
                    }
                }
                DetailsState state = presenter.buildState(entry, Collections.emptyList());
                return Observable.just(state);
            }
            // Kind 12 loads just the incoming offer, wrapped as a one-element list.
            case 12:
                return ((OnboardMapSelectorPresenter) this.target).offerService.loadOffers(Collections.singletonList((CombinedOffer) obj));
            case 14:
                // Kind 14 emits a new combined offer view once all four sources have emitted, and
                // again whenever any of them changes. Installer updates are throttled to 60 ms so
                // that frequent progress ticks do not trigger a recombination each time.
                return Observable.combineLatest(((StoreOfferDetailsPresenter) this.target).loadingTrigger.asObservable(), ((StoreOfferDetailsPresenter) this.target).playbackState.asObservable(), ((StoreOfferDetailsPresenter) this.target).installer.updates().throttle(60L, TimeUnit.MILLISECONDS).asObservable(), ((StoreOfferDetailsPresenter) this.target).installer.states(), new OfferMapper((StoreOfferDetailsPresenter) this.target, (StoreOffer) obj, 2));
            default:
                // Any other kind ignores the input and returns target itself as the Observable.
                return (Observable) this.target;
        }
    }

    @Override
    public final void onCheckedChanged(boolean checked) {
        switch (this.kind) {
            // Every kind except 3 writes the new value into the boolean preference held in target.
            default:
                ((BooleanPreference) this.target).set(checked);
                break;
            // Kind 3 stores the car street-name switch (getToggle, "voice.navigation_speak_street_names").
            case 3:
                ((NavigationSettingsFragment) this.target).mapViewHolder.getSettings().getToggle().setEnabled(checked);
                break;
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            // Kind 6 accepts only the fixes that the GPS service reports as fresh.
            case 6:
                return ((GpsLocationService) this.target).isFresh((GpsFix) obj);
            default:
                // Every other kind accepts all values, after checking only that the license
                // manager has a logger.
                Objects.requireNonNull(((LicenseManager) this.target).logger);
                return true;
        }
    }

    @Override
    public final Object apply(Object obj) {
        ((AppDatabase) this.target).refresh();
        return null;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        QuickSearchTextPresenter presenter = (QuickSearchTextPresenter) target;
        QuickSearchTextPresenter.SearchRequest input = (QuickSearchTextPresenter.SearchRequest) obj;
        UiState uiState = (UiState) obj2;
        // Without existing content there are no cached results to pair with the new input, so null
        // is returned.
        if (!(uiState instanceof UiState.Content)) {
            Objects.requireNonNull(presenter.scopeProvider);
            return null;
        }
        Objects.requireNonNull(presenter.scopeProvider);
        // Keeps the cached results and their version, replacing only the search input.
        return new UiState.Content(presenter.new CachedResults(input, ((QuickSearchTextPresenter.CachedResults) uiState.getContent()).results, ((QuickSearchTextPresenter.CachedResults) uiState.getContent()).version));
    }

    /**
     * Always notifies the given listener with true.
     */
    @Override
    public final void handle(ConnectivityListener connectivityListener) {
        ((ConnectivityMonitor) this.target).notifyListener(connectivityListener, true);
    }
}
