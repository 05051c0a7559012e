/*
 * Routes one call to one of several behaviours chosen by the integer kind, and each behaviour
 * treats the stored target as a different collaborator. apply() switches on kind to submit
 * requests, build reactive streams or compute a store-list view state from the incoming value.
 * dispatchEvent, accept and test each assume one fixed target type. Nothing is checked at
 * construction, so a target that does not match the type the chosen path casts to throws a
 * ClassCastException.
 */
package ndrive;

import androidx.core.util.Pair;
import android.text.TextUtils;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.sysator.libmi9.liblicensing.objects.File;
import com.sysator.ui.navigation.presenters.NavigationCardPresenter;
import com.sysator.ui.store.StoreListPresenter;
import com.sysator.ui.store.StorePagePresenter;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class KindRouter implements DispatchedEventHandler, Mapper, Transformer, Condition, MarkerInterfaces.SignalMarker, ThrowingBiConsumer {
    public final int kind;
    public final Object target;

    @Override
  public final void dispatchEvent(DispatchedEvent message) {
    // Locking the dispatcher makes the pending check, the append and the forwarding one step for
    // any other code synchronizing on the same object, so the delegate cannot change between them.
    QueueingDispatcher mediator = ((QueueingDispatcher) target);
    synchronized (mediator) {

      // events are kept while the dispatcher is still pending
      if (mediator.delegate instanceof PendingDispatcher) {
          mediator.pending.add(message);
      }

      // The event is forwarded in every case; while the delegate is a PendingDispatcher it is both
      // queued and passed on.
      mediator.delegate.dispatchEvent(message);

    }
  }

  @Override
  public final Object apply( Object value) {
    switch (kind) {

      case 5: {
        DeviceRegistrationClient client = ((DeviceRegistrationClient) target);
        String url = ((String) value);
        RequestExecutor requestClient = client.requestClient();

        // Each call builds a fresh request for the given URL with priority 1 and caching on, and
        // submits it through the client's request client.
        RequestBuilder requestBuilder = new RequestBuilder(url);
        requestBuilder.priority = 1;
        requestBuilder.cached = true;

        return requestClient.submit(requestBuilder).toObservable();
      }

      case 11: {
        StorePagePresenter presenter = ((StorePagePresenter) target);
        LoadState soonState = ((LoadState) value);
        int newState = StorePagePresenter.INITIAL_STATE_ID;

        Objects.requireNonNull(presenter);
        Objects.requireNonNull(soonState);
        if (soonState instanceof LoadState.Loaded) {
          // The filter runs before take(1), so the stream waits for the first ready change and
          // emits only that one.
          Observable pages = StreamAdapters.from(presenter.pageLoader.changes())
                  .filter(PageFilters.IS_READY)
                  .take(1);
          Fallback fallback = BlockingUtils.DEFAULT_FALLBACK;
          return pages.map(PageMappers.TO_CONTENT);
        } else {
          return EmptyObservable.INSTANCE;
        }
      }

      case 10: {
        NavigationCardPresenter presenter = ((NavigationCardPresenter) target);
        NavigationCardPresenter.RouteShieldId routeUid = ((NavigationCardPresenter.RouteShieldId) value);
        int id = NavigationCardPresenter.$stable;

        Objects.requireNonNull(presenter);

        // A null request short-circuits to a one-element stream carrying null, so the shield
        // loader is never called without a request.
        if (routeUid == null) {
          return new JustStream<>(null);
        }

        // The same result object, holding the request, is handed to both the success mapper and
        // the error handler.
        final NavigationCardPresenter.RouteShieldInfo routeShield = new NavigationCardPresenter.RouteShieldInfo();
        routeShield.routeShieldId = routeUid;

        return StreamBridge.toStream(StreamCompat.wrap(presenter.shieldImageProvider.loadShield(routeUid.routeType, routeUid.destinationStreet, routeUid.shieldNumber, presenter.cardType)))
                .map(new CallbackHandler2(routeShield, 7))
                .subscribeOn(SchedulerHolder.background())
                .onErrorReturn(new CallbackHandler2(routeShield, 10));
      }

      case 3: {
        ProductLicenseManager manager = ((ProductLicenseManager) target);
        Boolean verified = ((Boolean) value);

        Objects.requireNonNull(manager);

        // Unboxing means a null value throws here; false yields a single FALSE without loading
        // offers.
        if (!verified) {
          return new JustStream<>(Boolean.FALSE);
        } else {
          // Offers are mapped through Mappers.IS_VALID, and a failure resumes with
          // MultiFunction.ErrorFlagFn instead of ending the stream with an error.
          return StreamBridge.toStream(manager.loadProductOffers().transform(Mappers.IS_VALID).onErrorResume(MultiFunction.ErrorFlagFn));
        }
      }

      case 7: {
        HelpCenterRepository repository = ((HelpCenterRepository) target);
        Boolean isAuthorized = ((Boolean) value);
        Objects.requireNonNull(repository);
        if (!isAuthorized) {
          return new JustStream<>(Boolean.FALSE);
        } else {
          // Watches account changes and keeps only authorized ones, switches to the stream
          // KindFunction builds for the repository, then drops empty results and repeats before
          // the blocking transformer is applied.
          Observable source = StreamAdapters.from(repository.api.changes())
                  .filter(AuthFilters.IS_AUTHORIZED)
                  .switchMap(new KindFunction(repository, 6))
                  .filter(ResultFilters.NON_EMPTY)
                  .distinctUntilChanged();
          return (Observable) ((ObservableComposer) BlockingUtils.transformer(null)).apply(source);
        }
      }

      case 2: {
        FoursquareVenueProvider it = ((FoursquareVenueProvider) target);
        String requestTask = ((String) value);
        RequestExecutor executor = it.httpClient.executor();
        RequestBuilder requestBuilder = new RequestBuilder(requestTask);
        // Each venue request gets the shared default sort interceptor and a new VenueCallback
        // bound to this provider instance.
        requestBuilder.addInterceptor(FoursquareVenueProvider.defaultSort);
        requestBuilder.callback = it.new VenueCallback();
        return executor.execute(requestBuilder);
      }

      case 4: {
        final LocationSettingsResolver resolver = ((LocationSettingsResolver) target);
        final LocationSettingsResult result = ((LocationSettingsResult) value);
        Objects.requireNonNull(resolver);
        final Status locSettingsStatus = result.getStatus();

        // Only this status code launches the resolution launcher with the intent sender obtained
        // from the status; its outcome goes through ResolutionResults.IS_RESOLVED and errors
        // resume with false, while any other code yields a single false.
        if (locSettingsStatus.getStatusCode() == 6) {
          return StreamBridge.toStream(resolver.resolutionLauncher.launch(locSettingsStatus.getResolution().getIntentSender())
                  .transform(ResolutionResults.IS_RESOLVED)
                  .onErrorResume((Mapper) Fallback.RETURN_FALSE));
        } else {
          return new JustStream<>(Boolean.FALSE);
        }
      }

      default: {
        StoreListPresenter presenter = ((StoreListPresenter) target);
        ValueQuad tuple = ((ValueQuad) value);
        int initialState = StoreListPresenter.INITIAL_STATE;
        Objects.requireNonNull(presenter);
        List products = (List) tuple.first;
        StoreDownloadState downloadState = (StoreDownloadState) tuple.second;
        Set selectedIds = (Set) tuple.third;
        String query = (String) tuple.fourth;

        // in search mode keep only products with a name word starting with one of the query terms
        if (presenter.searchMode) {
          ArrayList filtered = new ArrayList<>(products.size());
          for (Pair pair : (List<Pair>) products) {
            String name = ((StoreProduct) pair.first).getName();
            boolean matches = false;
            // The query is split on non-word characters and empty pieces are dropped, so an empty
            // or all-punctuation query matches no product in search mode. Example: query "north
            // am" gives the terms north and am, and a product whose normalized name splits into
            // words including america is kept.
            if (!TextUtils.isEmpty(query)) {
              String[] parts = TextHelper2.splitWords(query);
              ArrayList<String> terms = new ArrayList<>(parts.length);
              for (String part : parts) {
                if (!TextUtils.isEmpty(part)) {
                  terms.add(part);
                }
              }
              if (!terms.isEmpty()) {
                words:
                for (String word : SearchText.splitWords(SearchText.normalize(name))) {
                  for (String term : terms) {
                    if (word.startsWith(term)) {
                      matches = true;
                      break words;
                    }
                  }
                }
              }
            }
            if (matches) {
              filtered.add(pair);
            }
          }
          products = filtered;
        }

        ArrayList<StoreListPresenter.Item> items = new ArrayList<>(products.size());
        for (Pair pair : (List<Pair>) products) {
          StoreProduct product = (StoreProduct) pair.first;
          UpdateInfo update = (UpdateInfo) pair.second;
          // Net effect of the branches: the product being downloaded gets the live progress, a
          // queued product gets -1, and every other product gets null.
          StoreProduct current = downloadState.currentProduct;
          Float progress;
          if (current != null && current.getId() == product.getId()) {
            progress = downloadState.progress;
          } else if (product.localData == null && update == null
                  && !downloadState.queuedIds.contains(product.getId())) {
            progress = null;
          } else if (downloadState.queuedIds.contains(product.getId())) {
            // queued but not started yet
            progress = -1.0F;
          } else {
            progress = null;
          }
          // Selection is looked up by the boxed Long id, so selectedIds must hold Long values for
          // a product to count as selected.
          items.add(new StoreListPresenter.Item(product, update, progress, selectedIds.contains(Long.valueOf(product.getId()))));
        }

        EnumSet<StoreListPresenter.Action> actions = EnumSet.noneOf(StoreListPresenter.Action.class);
        ArrayList<StoreProduct> uninstallable = new ArrayList<>(items.size());
        ArrayList<StoreProduct> downloadable = new ArrayList<>(items.size());
        boolean searching = presenter.searchMode;
        long downloadSize = 0L;
        // The search action appears only outside search mode and with at least two items; the bulk
        // lists are built only when bulk actions are also enabled.
        if (!searching && items.size() > 1) {
          actions.add(StoreListPresenter.Action.SEARCH);
          if (presenter.bulkActionsEnabled) {
            long totalSize = 0L;
            for (StoreListPresenter.Item item : items) {
              // Uninstallable codes are checked first, so such a product is never also
              // downloadable; otherwise only items with null progress, neither downloading nor
              // queued, are downloadable and add their update size.
              if (presenter.uninstallableCodes.contains(item.product.getCode())) {
                uninstallable.add(item.product);
                continue;
              }
              if (item.progress == null) {
                downloadable.add(item.product);
                UpdateInfo update = item.update;
                if (update != null) {
                  totalSize += update.downloadSize;
                }
              }
            }
            // Example: three items, one uninstallable and two idle with updates of 10 and 20, give
            // two downloadable products, a download size of 30 and the UNINSTALL action; if all
            // three were uninstallable the size would stay 0.
            if (uninstallable.size() == items.size()) {
              downloadable.clear();
            } else {
              downloadSize = totalSize;
            }
            if (uninstallable.size() > 0) {
              actions.add(StoreListPresenter.Action.UNINSTALL);
            }
          }
        }
        // The last flag records whether a query is present, independent of search mode.
        return new StoreListPresenter.ViewState(actions, items, uninstallable, downloadable, downloadSize, !TextUtils.isEmpty(query));
      }

    }
  }
    // The Transformer form does the same as apply.
    @Override
    public final Object apply2(Object value) {
        return apply(value);
    }

    public KindRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value1, Object value2) {
        TwoArgFunction function = ((TwoArgFunction) target);
        int mode = BiCallbacks.mode;
        function.invoke(value1, value2);
    }

    @Override
    public final boolean test( Object value) {
        LocaleChecker shouldEnableFeatures = ((LocaleChecker) target);
        File file = (File) value;
        // The file passes when reading its locale value through the checker's clock yields
        // something TextChecks.isPresent accepts.
        return TextChecks.isPresent(shouldEnableFeatures.clock.read(file, "locale"));
    }
}
