/*
 * One adapter class serving several callback interfaces, each method casting the stored target to
 * the type it needs. The kind picks the branch inside apply2 and accept, while call ignores kind
 * and always treats the target as one fixed type, so an adapter must
 * be built with a target that matches the interface it will be called through. The branches
 * forward to presenters, schedulers and reactive streams,
 * returning a stream where the interface expects a result.
 */
package ndrive;

import android.view.View;

import com.sysator.ui.common.views.TouchThroughDetectorFrame;
import com.sysator.ui.navigation.NavigationFragment;
import com.sysator.ui.route_planner.RoutePlannerPresenter;
import com.sysator.ui.support.ContactFormPresenter;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import kotlin.Pair;

public final class MultiTaskAdapter implements Consumer, Transformer, ClientProvider, TouchThroughDetectorFrame.TouchThroughListener, Function {
    /**
     * Chooses the branch in apply2 (4 to 7, anything else default) and in accept (0 to 4, anything
     * else default); the two methods use the same numbers for unrelated work.
     */
    public final int kind;
    public final Object target;

    public MultiTaskAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public Object apply2(Object obj) {
        switch (this.kind) {
            case 4: {
                DeviceRegistrationClient requestBuilder = (DeviceRegistrationClient) this.target;
                String str = (String) obj;
                JsonFetcher adapter = requestBuilder.createDefaultAdapter();
                RequestBuilder request = new RequestBuilder(str);
                // Sets the request type before fetch; a fresh adapter comes from the builder on
                // every call.
                request.priority = 1;
                return adapter.fetch(request);
            }
            case 5: {
                LocatorFactory locatorFactory = (LocatorFactory) this.target;
                List list = (List) obj;
                Objects.requireNonNull(locatorFactory);
                // Emits each list element mapped through TO_ITEM, merged with one extra
                // LocatorItem built from the factory's title string and selection.
                Observable observable = Observable.fromIterable(new ListIterable<>(list));
                LocatorItem item = new LocatorItem(locatorFactory.context.getString(locatorFactory.titleResId), locatorFactory.selected, true, true);
                return observable.map(ItemFunctions.TO_ITEM).mergeWith(item);
            }
            case 6: {
                HelpCenterRepository repository = (HelpCenterRepository) this.target;
                Boolean value = (Boolean) obj;
                Objects.requireNonNull(repository);
                // Each call builds a new Flowable over the repository, maps it with RecentFn,
                // flattens it with the identity operator and delivers on the io scheduler.
                HelpItemsFetch callable = new HelpItemsFetch(repository);
                return Flowable.fromPublisher(new Flowable<>(callable).map(MultiFunction.RecentFn).flatMap(Operators.IDENTITY)).observeOn(SchedulerHolder.io());
            }
            case 7: {
                RoutePlannerPresenter presenter = (RoutePlannerPresenter) this.target;
                RoutePlannerPresenter.PresenterView presenterView = (RoutePlannerPresenter.PresenterView) obj;
                int initialIndex = RoutePlannerPresenter.INITIAL_INDEX;
                Objects.requireNonNull(presenter);
                // A null view gets NoOpConsumer.consumer in place of a state stream.
                if (presenterView == null) {
                    return NoOpConsumer.consumer;
                }
                // Keeps states passing TOKEN_GETTER, drops consecutive repeats so an unchanged
                // state does not restart the inner stream, and switches to a RouteSelector stream,
                // dropping the previous one on each new state.
                return presenter.stateObservable.filter(RxFunctions.TOKEN_GETTER).distinctUntilChanged().switchMap(new RouteStateSelector(presenter, 7));
            }
            default: {
                ContactFormPresenter presenter = (ContactFormPresenter) this.target;
                File file = (File) obj;
                // Uploads the file through the navigator, maps the result with UPLOAD_TOKEN, then
                // applies the transformer from BlockingUtils.wrap before observing on io.
                Observable observable = Flowable.fromPublisher(presenter.helpCenterService.uploadAttachment(file).map(DispatchFunction.UPLOAD_TOKEN));
                return ((Observable) ((Transformer) BlockingUtils.transformer(null)).apply2(observable)).observeOn(SchedulerHolder.io());
            }
        }
    }

    @Override
    public void accept(Object obj) {
        // Starts true; the boolean branches clear it when the argument is false.
        boolean z = true;
        View view = null;
        NavigationMapView mapView = null;
        switch (this.kind) {
            case 0: {
                MapPresenter presenter = (MapPresenter) this.target;
                MapView2.MapTheme theme = (MapView2.MapTheme) obj;
                NavigationMapView navigationMapView = presenter.getMapView();
                if (navigationMapView != null) {
                    mapView = navigationMapView;
                }
                // Maps the theme by ordinal: 0 to AUTOMATIC, 1 to NIGHT, 2 to DAY; any other
                // ordinal throws NavigationException before the map view is touched.
                int ordinal = theme.ordinal();
                NavigationMapView.ThemeMode mode;
                if (ordinal == 0) {
                    mode = NavigationMapView.ThemeMode.AUTOMATIC;
                } else if (ordinal == 1) {
                    mode = NavigationMapView.ThemeMode.NIGHT;
                } else if (ordinal == 2) {
                    mode = NavigationMapView.ThemeMode.DAY;
                } else {
                    throw new NavigationException();
                }
                if (mapView != null) {
                    mapView.setThemeMode(mode);
                }
                return;
            }
            case 1: {
                UploadCacheManager scheduler = (UploadCacheManager) this.target;
                UnitValue unit = (UnitValue) obj;
                String str = UploadCacheManager.Companion.getSESSION_ID();
                // The unit argument only signals the event; each signal schedules one cleanup.
                scheduler.scheduleCleanup();
                return;
            }
            case 2: {
                RoutingController controller = (RoutingController) this.target;
                if (!((Boolean) obj).booleanValue()) {
                    z = false;
                }
                // true selects NAVIGATION mode and false FREEROAD.
                controller.platform.setMode(z ? NavigationState.MapMode.NAVIGATION : NavigationState.MapMode.FREEROAD);
                return;
            }
            case 3: {
                StoreApi storeApi = (StoreApi) this.target;
                StoreApi.PurchaseResult result = (StoreApi.PurchaseResult) obj;
                // Only a successful purchase fetches the offer; other results end here without a
                // callback.
                if (result.isSuccess()) {
                    ResultStream<CombinedOffer> offerRequest = ResultStream.fromRx(storeApi.loadOffer(result.storeOffer.getId()));
                    PurchaseHandler handler = new PurchaseHandler(storeApi, result);
                    Consumer onError = ErrorHandlers.ON_ERROR_MISSING;
                    Objects.requireNonNull(offerRequest);
                    // PurchaseHandler receives the offer result and ErrorHandlers.ON_ERROR_MISSING
                    // receives any error.
                    offerRequest.subscribe(new CallbackObserver<>(handler, onError));
                }
                return;
            }
            case 4: {
                WdwWarningPresenter presenter = (WdwWarningPresenter) this.target;
                Pair request = (Pair) obj;
                // The state subject sees every request before the warning is acted on.
                presenter.stateSubject.onNext(request);
                WdwEventType wdwWarning = (WdwEventType) request.getFirst();
                String text = (String) request.getSecond();
                // For a real warning the presenter calls rename and then delete with it;
                // NO_WARNING only refreshes.
                if (wdwWarning != WdwEventType.NO_WARNING) {
                    presenter.rename(wdwWarning, text);
                    presenter.delete(wdwWarning);
                } else {
                    presenter.refresh();
                }
                return;
            }
            default: {
                NavigationFragment fragment = (NavigationFragment) this.target;
                View waitingForGpsView = fragment.waitingForGpsView;
                if (waitingForGpsView != null) {
                    view = waitingForGpsView;
                }
                if (!((Boolean) obj).booleanValue()) {
                    z = false;
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so the waiting-for-GPS view shows only
                // while the flag is true.
                if (view != null) {
                    view.setVisibility(z ? View.VISIBLE : View.GONE);
                }
                return;
            }
        }
    }

    @Override
    public Object call(Object[] objects) {
        // Target is a Function: the argument array is wrapped as a fixed-size list by
        // Arrays.asList and passed to apply2, whose result is returned.
        Transformer function = (Transformer) this.target;
        Hook hook = BlockingUtils.hook;
        return function.apply2(Arrays.asList(objects));
    }
}
