/*
 * Callable whose id picks one of three jobs from two untyped inputs. Id 0 builds an Observable2
 * that downloads an APK update into storage, checks it, records it and deletes the file at the
 * end. Id 1 returns a cached point-of-interest category for a query, or fetches and caches it. Any
 * other id sends a request through a JsonFetcher2 and parses the reply into a JSONObject within
 * call(), throwing if that fails.
 */
package ndrive;

import java.io.File;
import java.util.UUID;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public final class CallableTask implements Callable {
  public final Object first;
  public final Object second;
  public final int id;

  @Override
  public final Object call() {
    switch (this.id) {
      case 0:
        final LocationSettings settings = (LocationSettings) this.first;
        final ApkUpdate apkUpdate = (ApkUpdate) this.second;
        Observable2 result;
        final String apkUpdatesPath = settings.store.getDirectory("apkUpdates");
        // With no storage directory available, the result is an observable that fails at once
        // instead of downloading.
        if (apkUpdatesPath == null) {
          result = Observable2.error(new RuntimeException("Storage is not ready"));
        } else {
          // A random UUID file name keeps separate downloads from writing to the same file.
          final String updateApkPath = FileUtils.join(apkUpdatesPath,
              UUID.randomUUID().toString());
          final File updateApkFile = new File(updateApkPath);
          final Observable2 status = Observables.wrap(settings.analytics.download(apkUpdate, updateApkPath,
              new FileChecksum()).compose(Transformers.DEFAULT));
          final StateFlowAdapter sharedStatus = new
              StateFlowAdapter<>(status);
          final Observable2 checksumStatus = new MappedObservable<>(new ConditionalObservable<>(sharedStatus,
              Conditions.DEFAULT), new SettingsCallback(settings, 1)).subscribeOn(AppSchedulers.background);
          final Observable2 savedStatus = Observable2.just(apkUpdate)
              .doOnEach(new ApkSavedConsumer(apkUpdate, updateApkPath), Callbacks.EMPTY_CONSUMER,
                  Callbacks.EMPTY_ACTION);
          final Observable2 combined = Observable2.concat(checksumStatus,
              new MappedObservable<>(new CompletionObservable<>(savedStatus).toObservable(),
                  new SwitchFunction3(settings, 1)));
          // Passed as both the error and the completion handler, so the downloaded file is deleted
          // however the stream ends.
          final Action deleteFileTask = () -> FileUtils.delete(updateApkFile);
          result = combined.doOnEach(Callbacks.EMPTY_CONSUMER, new Callbacks.ActionConsumer<>(deleteFileTask),
              deleteFileTask);
        }
        return result;
      case 1:
        final SearchRepository searchRepository = (SearchRepository) this.first;
        final String query = (String) this.second;
        CorPoiCategory cacheCategory;
        // The lookup is synchronized on the cache map itself.
        synchronized (searchRepository.categoryCache) {
          cacheCategory = searchRepository.categoryCache.get(query);
        }
        // A hit is returned directly; a miss queries visible category tiles, maps and collects
        // them into a list, flattens it (the list holds each record's category stream), and writes
        // the result into the cache under the query.
        return (cacheCategory != null) ? Observable2.just(cacheCategory) :
            searchRepository.newRequestContext()
                .execute(searchRepository.api.loadMapTiles(AddressSearchApi.MapScope.CATEGORY,
                    AddressSearchApi.VisibilityFilter.VISIBLE, query))
                .map(new CategoryMapper<>(searchRepository))
                .collect(EmptyLists.SUPPLIER, new ListAccumulator<>())
                .flatMap(streams -> Observable2.fromIterable((java.util.List<Observable2<Object>>) (Object) streams).flatMap(IdentityFunction.INSTANCE), false, Observable2.BUFFER_SIZE, Observable2.BUFFER_SIZE)
                .doOnEach(new CategoryCacheWriter(searchRepository, query, 1), Callbacks.EMPTY_CONSUMER,
                    Callbacks.EMPTY_ACTION);
      default:
        JSONObject json = null;
        JsonFetcher2 readFetcher = (JsonFetcher2) this.first;
        RequestBuilder request = (RequestBuilder) this.second;
        int invalidJsonCode = JsonFetcher2.DEFAULT_VALUE;
        // A request that has a body is marked as JSON before it is sent.
        if (request.body != null) {
          request.contentType = "application/json";
        }
        final String response = readFetcher.describeError(request);
        if (response != null) {
          try {
            json = new JSONObject(response);
          }
          catch (JSONException exception) {
            readFetcher.client.logError(exception, "Error parsing json request");
            json = null;
          }
        }

        // A null response and unparsable text both end here as null, so callers get either a
        // JSONObject or this RuntimeException, never null.
        if (json == null) {
          throw new RuntimeException("Error requesting Json");
        } else {
          return json;
        }
    }
  }

  public CallableTask(final Object first, final Object second, final int id) {
    super();
    this.id = id;
    this.first = first;
    this.second = second;
  }
}
