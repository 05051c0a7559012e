package ndrive;

import android.text.TextUtils;
import android.text.format.Formatter;

import com.sysator.ui.common.lists.adapter_delegate.store.StoreProductAD;
import com.sysator.ui.common.lists.adapter_delegate.store.StoreProductInstallOrUpdateAllAdapterDelegate;
import com.sysator.ui.near_by.SuggestionsPresenter;
import com.sysator.ui.store.StorePresenter;
import com.sysator.ui.store.StoreProductsFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class MultiKindDispatcher implements TaskGuard.Provider2, BiConsumerCallback, ItemPredicate, Transformer, ThrowingBiConsumer, BiTransformer, Functions.Combine {
   public final int kind;
   public final Object target;

   public MultiKindDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final boolean test(Object o) {
      ListOwner owner = (ListOwner) this.target;
      ListItem item = (ListItem) o;
      int index = owner.getItems().indexOf(item);
      return index == 0 || index == owner.getItems().size() - 1;
   }

   @Override
   public final Object apply2(Object o) {
      return map(o);
   }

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
            int classId = StoreProductsFragment.DEFAULT_POSITION;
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
               CombinedOffer offer = product.fullOffer;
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
      CompositeFunction defaultFunction = CompositeFunction.KIND0;
      Observable subscribed = search.subscribeOn(AppSchedulers.IO);
      Observable chained = deferred.then(new SwitchTask(subscribed, 15));
      // guess: the first commit's ioTransformer (not in the code) also turns the search into the view's states: Loading, then each list as Content;
      // the search's first list is its empty seed, no answer, so Loading stays until the engine's first, or an empty Content when it ends with none
      Observable blocking = (Observable) ((ObservableComposer) BlockingUtils.transformer(null)).compose(chained.skip(1).defaultIfEmpty(Collections.emptyList()).map((Mapper<Object, Object>) UiState.Content::new).startWith(new UiState.Loading<>(null)));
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
