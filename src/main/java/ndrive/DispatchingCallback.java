/*
 * Routes callbacks from several unrelated interfaces through one class, keeping a `target` object
 * and a `kind` code fixed at construction. Methods with more than one possible behavior switch on
 * `kind`, then cast `target` and the incoming arguments to the types that branch expects. A wrong
 * pairing of kind and target fails with a ClassCastException at call time, not at construction.
 * The other methods ignore `kind` and always treat `target` as one fixed type.
 */
package ndrive;

import androidx.core.util.Pair;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;

import com.sysator.automotive.ui.main.MainPresenter;
import com.sysator.automotive.ui.store.AutomotiveUpdatesFragment;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import com.sysator.ui.route_planner.RoutePlannerPresenter;
import com.sysator.ui.store.StoreOfferDetailsPresenter;
import com.sysator.ui.store.StorePresenter;
import com.sysator.ui.support.HelpCenterPresenter;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public final class DispatchingCallback implements LifecycleCallbacks, Transformer, LoadRequest.Listener, ThrowingBiConsumer, BiConsumerCallback {
    // Selects which callback body runs for this instance.
    public final int kind;
    /**
     * Context object for the selected branch; each method casts it to the type that branch needs,
     * so it must match `kind`.
     */
    public final Object target;

    public DispatchingCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Passes a demand of `j` items on to the target subscriber, but only while its subscriptions
     * are not disposed.
     */
    @Override
    public final void ensureLoaded(long j) {
        BaseSubscriber baseSubscriber = (BaseSubscriber) this.target;
        if (!baseSubscriber.subscriptions.unsubscribed) {
            baseSubscriber.request(j);
        }
    }

    /**
     * Turns a task result bundle into a token string or a failure. `registration_id` wins, then
     * `unregistered`; otherwise `error` decides the exception.
     */
    @Override
    public final Object then(com.google.android.gms.tasks.Task task) {
        try {
            BaseBundle bundle = (Bundle) task.getResult(IOException.class);
            // A missing bundle is reported as the service being unavailable rather than as a null
            // token.
            if (bundle == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            String string = bundle.getString("registration_id");
            if (string == null) {
                string = bundle.getString("unregistered");
                if (string == null) {
                    String error = bundle.getString("error");
                    // The "RST" error code is turned into a reset message, and any other error
                    // text becomes the exception message as is. For example, error "TIMEOUT"
                    // throws IOException("TIMEOUT").
                    if ("RST".equals(error)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (error != null) {
                        throw new IOException(error);
                    }
                    // Neither a token nor an error is present, so the whole bundle is logged with
                    // a stack trace before failing.
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
            return string;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unwrapped, so a checked IOException reaches callers
            // even though the method does not declare it. `sneakyThrow` never returns; the `throw`
            // only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Forwards to the target's own `accept`, so the target must itself be a
     * BiConsumerCallback and `obj2` must be a Throwable or null.
     */
    public final void acceptError(Object obj, Object obj2) {
        ((BiConsumerCallback) this.target).accept(obj, (Throwable) obj2);
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.kind) {
            case 14:
                StoreOfferDetailsPresenter storeOfferDetailsPresenter = (StoreOfferDetailsPresenter) this.target;
                StoreOfferDetailsPresenter.StoreOfferDetailsView storeOfferDetailsView = (StoreOfferDetailsPresenter.StoreOfferDetailsView) obj;
                ActivationTypes.ActivationType activationType = (ActivationTypes.ActivationType) obj2;
                Logger2 logger = StoreOfferDetailsPresenter.LOG;
                // The view is updated before the settings flag is set to TRUE.
                storeOfferDetailsView.showActivationType(activationType);
                storeOfferDetailsPresenter.sessionStore.getStoreActivation().getFirstActivationPopupShown().set(Boolean.TRUE);
                return;
            default:
                HelpCenterPresenter helpCenterPresenter = (HelpCenterPresenter) this.target;
                HelpCenterPresenter.HelpCenterView helpCenterView = (HelpCenterPresenter.HelpCenterView) obj;
                Optional2 optional2 = (Optional2) obj2;
                // An empty Optional leaves the view untouched.
                if (optional2.isPresent()) {
                    UiState uiState = (UiState) optional2.get();
                    Objects.requireNonNull(uiState);
                    // Results are shown only for a Content state holding a non-empty list.
                    // Otherwise the status depends on connectivity. For example, an empty list
                    // while online gives NO_RESULTS, and any non-Content state while offline gives
                    // NO_NET.
                    if ((uiState instanceof UiState.Content) && uiState.getContent() != null && !((List) uiState.getContent()).isEmpty()) {
                        helpCenterView.showSearchResults((List) uiState.getContent());
                        helpCenterView.showStatus(HelpCenterPresenter.ArticlesStatus.OK, true);
                    } else {
                        helpCenterView.showStatus(helpCenterPresenter.service.isOnline() ? HelpCenterPresenter.ArticlesStatus.NO_RESULTS
                                : HelpCenterPresenter.ArticlesStatus.NO_NET, true);
                    }
                }
                return;
        }
    }

    @Override
    public final Object apply2(Object obj) {
        switch (this.kind) {
            case 2:
                MainPresenter mainPresenter = (MainPresenter) this.target;
                Boolean flag = (Boolean) obj;
                // A true flag yields the empty stream; false subscribes to the presenter's state
                // source.
                return flag.booleanValue() ? EmptyObservable.INSTANCE : mainPresenter.stateSource.observe();
            case 3:
                CategorySearchPresenter categorySearchPresenter = (CategorySearchPresenter) this.target;
                CorPoiCategory category = (CorPoiCategory) obj;
                // A hidden category short-circuits to the empty result. A visible one is searched
                // through the presenter's place search.
                return !category.visible ? EmptyObservable.INSTANCE : Observable.from(categorySearchPresenter.dataSource.searchByCategory(category));
            case 4:
            case 9:
            case 12:
            case 14:
            default:
                Object value = this.target;
                Throwable error = (Throwable) obj;
                // The resulting error state carries `target` as its value, not the throwable
                // passed in.
                return new UiState.Error<>(value);
            case 5:
                BatchLoader batchLoader = (BatchLoader) this.target;
                return Observable.from(batchLoader.source.loadAll((List) obj));
            case 6:
                TextQueryHandler textQueryHandler = (TextQueryHandler) this.target;
                return ResultWrapper.of(textQueryHandler.client.query((String) obj)).toStream();
            case 7:
                JSONObject jsonObject = (JSONObject) this.target;
                JSONObject response = (JSONObject) obj;
                // Always returns the captured JSON object, whatever response arrives.
                return jsonObject;
            case 8:
                DownloadQueueManager downloadQueueManager = (DownloadQueueManager) this.target;
                Pair pair = (Pair) obj;
                // The pair holds the offer first and the queue entry second. The entry id becomes
                // the Content value emitted last.
                Long id = ((QueueEntry) pair.second).id;
                UiState.Content content = new UiState.Content<>(id);
                Observable single = new JustStream<>(content);
                // A not-yet-installed offer first runs the download queue step and then emits the
                // id. An installed offer emits the id alone.
                return ((CombinedOffer) pair.first).getStatus() != ProductOffer.OfferStatus.INSTALLED
                        ? Observable.concat(Observable.fromSupplier(new DownloadQueueStep(downloadQueueManager, pair)).compose(StreamOperators.DEFAULT), single)
                        : single;
            case 10:
                SearchRunner searchRunner = (SearchRunner) this.target;
                GeoPoint3 searchContext = (GeoPoint3) obj;
                return searchRunner.engine.search(searchContext, 50000, null).mapItems(SearchMappers.DEFAULT).onEach(new ActionHandler(searchRunner, 8)).mapValue(SwitchingFunction.WRAP_AS_FALSE_OR_TRUE).collect().handle(new MultiTaskHandler(searchRunner, 8));
            case 11:
                HelpCenterRepository helpCenterRepository = (HelpCenterRepository) this.target;
                Long l = (Long) obj;
                ArticleFetch request = new ArticleFetch(helpCenterRepository, l);
                // The request is wrapped in a lazy source, so it is built into work only when the
                // retry mapping pulls it.
                return helpCenterRepository.mapWithRetry(new Flowable<>(request));
            case 13:
                RoutePlannerState routeResultFactory = (RoutePlannerState) this.target;
                Throwable th = (Throwable) obj;
                // The incoming throwable does not affect the result; a fixed route result is
                // created.
                return routeResultFactory.create(2);
            case 15:
                StorePresenter storePresenter = (StorePresenter) this.target;
                return Observable.from(storePresenter.productStore.update((List) obj));
        }
    }

    @Override
    public final void onProgress(float f) {
        // Forwards download progress to the fragment's static `showProgress` with this fragment as
        // the first argument.
        AutomotiveUpdatesFragment.showProgress((AutomotiveUpdatesFragment) this.target, f);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
