package ndrive;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;

import com.sysator.ui.common.lists.adapter_delegate.store.StoreProductAD;
import com.sysator.ui.common.lists.adapter_delegate.store.StoreProductInstallOrUpdateAllAdapterDelegate;
import com.sysator.ui.near_by.SuggestionsPresenter;
import com.sysator.ui.store.StorePresenter;
import com.sysator.ui.store.StoreProductsFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class MultiKindDispatcher implements TaskGuard.Provider2, RecentItems.CursorFunction, BiConsumerCallback, ItemPredicate, Transformer, SourceSubscriber, ThrowingBiConsumer, BiTransformer, Functions.Combine {
   public final int kind;
   public final Object target;

   public MultiKindDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object apply(Object o) {
      RecentItems items = (RecentItems) this.target;
      Cursor cursor = (Cursor) o;
      StoreKey key = RecentItems.DEFAULT_KEY;
      Objects.requireNonNull(items);
      while (cursor.moveToNext()) {
         int id = cursor.getInt(0);
         String value = cursor.getString(1);
         items.recordDropped(id, EventDropInfo.Reason.MESSAGE_TOO_OLD, value);
      }
      return null;
   }

   @Override
   public final boolean test(Object o) {
      ListOwner owner = (ListOwner) this.target;
      ListItem item = (ListItem) o;
      int index = owner.getItems().indexOf(item);
      return index == 0 || index == owner.getItems().size() - 1;
   }

   @Override
   public final void subscribe(ResultEmitter emitter) {
      BillingConnector connector = (BillingConnector) this.target;
      if (!connector.client.a()) {
         com.android.billingclient.api.a client = connector.client;
         ConnectionCallback callback = new ConnectionCallback(connector, emitter);
         com.android.billingclient.api.b impl = (com.android.billingclient.api.b) client;
         if (impl.a()) {
            int level = BillingLogger.LEVEL;
            Log.isLoggable("BillingClient", 2);
            callback.onSetupFinished(com.android.billingclient.api.d.k);
         } else if (impl.a == 1) {
            BillingLogger.warn("BillingClient", "Client is already in the process of connecting to billing service.");
            callback.onSetupFinished(com.android.billingclient.api.d.d);
         } else if (impl.a == 3) {
            BillingLogger.warn("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
            callback.onSetupFinished(com.android.billingclient.api.d.l);
         } else {
            impl.a = 1;
            BroadcastManager manager = impl.d_3;
            PurchasesUpdatedReceiver receiver = (PurchasesUpdatedReceiver) manager.receiver;
            Context context = (Context) manager.context;
            IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
            if (!receiver.registered) {
               context.registerReceiver((PurchasesUpdatedReceiver) receiver.manager.receiver, filter);
               receiver.registered = true;
            }
            int level = BillingLogger.LEVEL;
            Log.isLoggable("BillingClient", 2);
            impl.g = new BillingServiceConnection(impl, callback);
            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            intent.setPackage("com.android.vending");
            List<ResolveInfo> services = impl.e.getPackageManager().queryIntentServices(intent, 0);
            if (services != null && !services.isEmpty()) {
               ServiceInfo serviceInfo = services.get(0).serviceInfo;
               if (serviceInfo != null) {
                  String packageName = serviceInfo.packageName;
                  String serviceName = serviceInfo.name;
                  if ("com.android.vending".equals(packageName) && serviceName != null) {
                     ComponentName component = new ComponentName(packageName, serviceName);
                     Intent bindIntent = new Intent(intent);
                     bindIntent.setComponent(component);
                     bindIntent.putExtra("playBillingLibraryVersion", impl.b);
                     if (impl.e.bindService(bindIntent, impl.g, 1)) {
                        Log.isLoggable("BillingClient", 2);
                        return;
                     }
                     BillingLogger.warn("BillingClient", "Connection to Billing service is blocked.");
                  } else {
                     BillingLogger.warn("BillingClient", "The device doesn't have valid Play Store.");
                  }
               }
            }
            impl.a = 0;
            Log.isLoggable("BillingClient", 2);
            callback.onSetupFinished(com.android.billingclient.api.d.c_3);
         }
      } else {
         Objects.requireNonNull(connector.owner);
         BillingSession session = new BillingSession(connector.client, connector.listener);
         ((EmitterSource.Emitter) emitter).onSuccess(session);
      }
   }

   @Override
   public final Object map(Object o) {
      switch (this.kind) {
         case 4: {
            GeoPoint2 target = (GeoPoint2) this.target;
            PlaceDetails details = (PlaceDetails) o;
            String name = details.name;
            String address = details.address;
            return new PlaceSelection.Item(target, name, address);
         }
         default: {
            StoreProductsFragment fragment = (StoreProductsFragment) this.target;
            StorePresenter.ProductState state = (StorePresenter.ProductState) o;
            int classId = StoreProductsFragment.CLASS_ID;
            Objects.requireNonNull(fragment);
            List<StorePresenter.ProductData> products = state.items;
            int capacity = products.size() + 1;
            ArrayList list = new ArrayList<>(capacity);
            if (fragment.isOnboardingScreen() && !state.updatedProducts.isEmpty()) {
               List<CombinedOffer> updatedProducts = state.updatedProducts;
               String size = Formatter.formatShortFileSize(fragment.requireContext(), state.updatesSize);
               list.add(new StoreProductInstallOrUpdateAllAdapterDelegate.InstallOrUpdateAllData(updatedProducts, size));
            }
            for (StorePresenter.ProductData product : products) {
               CombinedOffer offer = product.offer;
               DownloadInfo downloadInfo = product.downloadInfo;
               Float progress = product.progress;
               Boolean failed = product.failed;
               list.add(new StoreProductAD.StoreProductItem(offer, downloadInfo, progress, failed));
            }
            return new ResultPair<>(state, list);
         }
      }
   }

   @Override
   public final void onResult(Object o, Object o1) {
      SearchController controller = (SearchController) this.target;
      SearchController.View view = (SearchController.View) o;
      LoadResult result = (LoadResult) o1;
      int requestCode = SearchController.REQUEST_CODE;
      Objects.requireNonNull(controller);
      SearchController.State noResults = SearchController.State.NO_RESULTS;
      Objects.requireNonNull(result);
      if (!(result instanceof LoadResult.Done) && (!(result instanceof LoadResult.Data) || result.getValue() == null || ((List) result.getValue()).isEmpty())) {
         if (controller.searchInput.getQuery() != null) {
            TextUtils.isEmpty(controller.searchInput.getQuery());
         }
         view.setState(noResults);
      } else {
         if (result.getValue() != null) {
            view.showResults((List) result.getValue());
         }
         view.setState(SearchController.State.OK);
      }
   }

   @Override
   public final Object combine(Object o, Object o1) {
      SuggestionsPresenter presenter = (SuggestionsPresenter) this.target;
      GeoPoint2 category = (CorPoiCategory) o;
      String query = (String) o1;
      int maxResults = presenter.resources.getInteger(com.sysator.oimapas.R.integer.moca_search_nearbysearch_max_category_results);
      Deferred deferred = Deferred.create(new FlatMapWithCancel(presenter));
      Observable search = Observables.from(presenter.dataSource.searchWithFilters(presenter.searchResult.getLocation(), Collections.singletonList(category.id), query, maxResults, null, null));
      CompositeFunction defaultFunction = BlockingUtils.DEFAULT;
      Observable subscribed = search.subscribeOn(AppSchedulers.IO);
      Observable chained = deferred.then(new SwitchTask(subscribed, 15));
      Observable blocking = (Observable) ((ObservableComposer) BlockingUtils.transformer(null)).compose(chained);
      Observable lifecycle = (Observable) ((ObservableComposer) presenter.bindToLifecycle()).compose(blocking);
      Observable.Transformer transformer = presenter.deliverToView();
      Objects.requireNonNull(lifecycle);
      return ((Observable) ((BasePresenter.ViewDelivery) transformer).compose(lifecycle)).handleErrors(presenter.errorHandler(ErrorKind.SEARCH));
   }

   @Override
   public final void accept(Object o, Object o1) {
      BiConsumerCallback callback = (BiConsumerCallback) this.target;
      Optional2 optional = (Optional2) o1;
      int state = BasePresenter.$stable;
      callback.onResult(o, optional.orNull());
   }

   @Override
   public final Object call() {
      ((CleanupTask) this.target).store.clear();
      return null;
   }
}
