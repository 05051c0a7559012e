/*
 * Runs one of eight mappings chosen by kind on the given target, so kind and target must match or
 * the casts throw. Kinds 0 to 6 build a JSON search request, route an item to a client by
 * category, send a license request, load files, restyle two views, parse a config and load a store
 * catalog. Any other kind combines warning state.
 */
package ndrive;

import com.sysator.ui.warning.WarningPresenter;

import org.json.JSONObject;
import kotlin.Pair;

public final class SwitchMapper implements Mapper {
  public final int kind;
  public final Object target;
  public SwitchMapper(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }
  @Override
  public final Object apply(Object input) {
    switch (kind) {
      case 0: {
        YelpSearchProvider provider = (YelpSearchProvider) target;
        String term = (String) input;
        JsonApi api = provider.apiClient.getJsonApi();
        RequestBuilder request = new RequestBuilder(term);
        request.headers = provider.authHeaders;
        // The request carries the provider's auth headers and a new SearchSession callback, and
        // the JsonApi result is returned unchanged.
        request.addInterceptor(YelpSearchProvider.DEFAULT_SOURCE);
        request.callback = new YelpSearchProvider.SearchSession();
        return api.getJsonObject(request);
      }
      case 1: {
        ApiAdapter b = (ApiAdapter) target;
        IndexedItem item = (IndexedItem) input;
        PlaceFinderService.Listener client = b.getListeners().get(item.categoryId);
        // When no client is registered for the category, or its query returns no task, an error
        // stream is returned instead of throwing.
        if (client != null) {
          Observable2<GeoPoint2> task = client.onResult(item);
          if (task != null) {
            return task.firstOrError();
          }
        }
        return ResultStream.error(new Throwable("No registered client for this categoryId"));
      }
      case 2: {
        LicenseManager b = (LicenseManager) target;
        JSONObject jSONObject = (JSONObject) input;
        return b.licensingApi.sendLicenseRequest(jSONObject);
      }
      case 3: {
        LicenseManager2 b = (LicenseManager2) target;
        UnitValue unitValue = (UnitValue) input;
        return io.reactivex.rxjava3.core.Flowable.fromIterable(b.licenseStore.getAllAvailableFiles());
      }
      case 4: {
        Pair pair = (Pair) input;
        NavigationSettingsView first = (NavigationSettingsView) pair.getFirst();
        NavigationSettingsView second = (NavigationSettingsView) pair.getSecond();
        first.applyStyle(false, false, true, 1.0f, null);
        second.applyStyle(false, false, true, 1.0f, null);
        return UnitValue.UNIT;
      }
      case 5: {
        JSONObject jSONObject = (JSONObject) input;
        // A missing enabled key reads as false, and optJSONArray gives null when
        // available_countries is absent.
        return new SessionManager.CitsConfig(jSONObject.optBoolean("enabled", false), JsonUtils.toStringList(jSONObject.optJSONArray("available_countries")));
      }
      case 6: {
        StoreRepository catalog = (StoreRepository) target; // guess: the store repository, as in SwitchFunction3 kind 7
        StoreApi.FullStoreCatalog request = (StoreApi.FullStoreCatalog) input;
        Observable2 task = catalog.loadCatalog(request);
        return new ToCollectionFlowable<>(task);
      }
      default: {
        WarningPresenter b = (WarningPresenter) target;
        Quintuple quintuple = (Quintuple) input;
        return WarningPresenter.combineState(b, quintuple);
      }
    }
  }
}
