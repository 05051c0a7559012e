/*
 * Place history store reached through the mapper service, with its database file history.db in the
 * configured history directory. initSubject acts as a readiness gate: queries, saves and id
 * lookups wait for its first value, which clear pushes after starting to wipe and reopen the
 * database. queryHistory is the shared query path and runs on the schedulers from BlockingUtils.
 * fetchAll, refresh and observe filter its results differently, and setListener records a visited
 * place.
 */
package ndrive;

import io.reactivex.rxjava3.core.Completable;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class HistoryRepository implements TaskRepository {
    public static final List<String> SEARCH_FIELDS = Arrays.asList(new String[]{"name", "description", "address", "detailed_address"});
    public String currentQuery = null;
    public IndexCategory currentSearch = null;
    /**
     * first() on this relay replays its latest value, so once a value has been pushed every later
     * wait passes at once.
     */
    public final BehaviorRelay<Void> initSubject = BehaviorRelay.create();
    public final ConnectivityListener storage;
    public final StorageState config;
    public final PlaceFinderService mapper;
    public final int limit;
    public final String dbName;
    
    public HistoryRepository(ConnectivityListener storage, StorageState config, PlaceFinderService mapper, int limit) {
        this.storage = storage;
        this.config = config;
        this.mapper = mapper;
        this.limit = limit;
        this.dbName = "history.db";
    }
    
    @Override
    public final Completable fetchAll() {
        // Only completion or error reaches the caller; entries kept by QueryFilters.FETCH go to
        // DispatchCallback kind 5.
        Observable entries = queryHistory(null, null, SEARCH_FIELDS, null).filter(QueryFilters.FETCH);
        DispatchCallback callback = new DispatchCallback(this, 5);
        return Observable.create(new MapSource<>(entries, callback)).toCompletable();
    }
    
    @Override
    public final Completable fetchByIds(List<? extends HistoryEntry> list) {
        // Each entry gets its own completable from CallbackDispatcher3 kind 3; the result
        // completes after all of them do, and at once for an empty list.
        return Observable.create(new IterableSource<>(list)).flatMapCompletable(new CallbackDispatcher3(this, 3)).toCompletable();
    }

    public final JSONObject toJson(HistoryEntry entry) {
        JSONObject jSONObject = new JSONObject();
        // On a JSONException the remaining keys are skipped and the partly filled object is
        // returned; null values leave their keys out.
        try {
            jSONObject.put("original_name", entry.originalName);
            jSONObject.put("name", entry.name);
            jSONObject.put("street_name", entry.streetName);
            jSONObject.put("house_number", entry.houseNumber);
            jSONObject.put("parent_name", entry.parentName);
            jSONObject.put("original_id", entry.originalId);
            jSONObject.put("original_id_source", entry.originalIdSource.id);
            jSONObject.put("description", entry.getDescription());
            jSONObject.put("address", entry.address);
            jSONObject.put("detailed_address", entry.getDetailedAddress());
            jSONObject.put("telephones", JsonUtils.toJsonArray(entry.getPhones()));
            jSONObject.put("websites", JsonUtils.toJsonArray(entry.getWebsites()));
            jSONObject.put("emails", JsonUtils.toJsonArray(entry.getEmails()));
            jSONObject.put("type", EnumLabels.getTargetTypeName(entry.targetType));
            jSONObject.put("icon_url", entry.iconUrl);
            jSONObject.put("details_sub", entry.detailsSub);
            jSONObject.put("last_update", entry.lastUpdate);
            jSONObject.put("is_deleted", entry.deleted);
            jSONObject.put("category", PoiTypes.poiTypeName(entry.poiType));
            jSONObject.put("poi_category", entry.poiCategory);
            jSONObject.put("favorite_type", FavoriteTypes.favoriteTypeName(entry.favoriteType));
            jSONObject.put("gas_brand", entry.gasBrand);
        } catch (JSONException unused) {
        }
        return jSONObject;
    }

    public final Observable queryHistory(String str, GeoPoint3 location, List fields, GeoPoint3 origin) {
        Observable query = this.initSubject.first().flatMap((Mapper) new IndexQuery(this, str, location, fields, origin)::apply2);
        return (Observable) ((ObservableComposer) BlockingUtils.transformer(null)).apply(query);
    }

    public final Completable saveItem(HistoryEntry item, JSONObject jSONObject) {
        Completable ready = this.initSubject.first().toCompletable();
        // mapper.save is called while the chain is built; andThen subscribes to its completable
        // only after initSubject has a value.
        Completable save = RxConverters.completableOf(this.mapper.save(item.id, this.currentSearch, item.position, jSONObject, null));
        return ready.andThen(save);
    }

    public final Completable saveItemWithTimestamp(HistoryEntry item) {
        long now = System.currentTimeMillis();
        // The copy carries the current time in milliseconds; toJson serializes the copy, while
        // saveItem takes the record id and type from the original.
        HistoryEntry adjustedItem = new HistoryEntry(item, item.provider, now, item.deleted, item.address, item.position);
        return saveItem(item, toJson(adjustedItem));
    }

    /**
     * The ids of the given entries, most recently used first (an entry never used last): the
     * history trim (RemoveExtraItemsConsumer) keeps the first limit of them and removes the rest.
     */
    // guess: which entries count as extra is not in the code; the trim keeps the newest ones.
    public final Observable<String> entriesToDelete(Object entries) {
        java.util.ArrayList<HistoryEntry> newestFirst = new java.util.ArrayList<>((List<HistoryEntry>) entries);
        java.util.Collections.sort(newestFirst, (a, b) -> Long.compare(b.lastUpdate != null ? b.lastUpdate : Long.MIN_VALUE, a.lastUpdate != null ? a.lastUpdate : Long.MIN_VALUE));
        java.util.ArrayList<String> ids = new java.util.ArrayList<>();
        for (HistoryEntry entry : newestFirst) {
            ids.add(entry.id);
        }
        return Observable.from(ids);
    }

    /** Deletes the entry with this id from the history index, waiting for it; true once done. */
    public final boolean removeFromCache(Object id) {
        RxConverters.completableOf(this.mapper.lookup((String) id)).blockingAwait();
        return true;
    }

    @Override
    public final void clear() {
        String absolutePath = this.config.getFilesPath("history") + "/" + this.dbName;
        File file = new File(absolutePath);

        // MultiTaskHandler kind 3 gets the database file and runs when the clear stream completes
        // or fails.
        Observable cleared = Flowable.toObservable(RxConverters.flowableOf(this.mapper.clearDatabase(absolutePath)).flatMap(new HistoryDatabaseLoader(this)))
                .doOnTerminate(new MultiTaskHandler(file, 3));
        Observable reopened = Flowable.toObservable(RxConverters.flowableOf(this.mapper.openDatabase(absolutePath)).flatMap(new HistoryDatabaseLoader(this)));

        // The reopen chain starts only once the clear chain has ended without an item, and only
        // the first item of the two reaches ClearCompletionHandler kind 1.
        BlockingUtils.subscribeQuietly(Observable.concat(cleared, reopened).first().flatMap(new ClearCompletionHandler(this, 1)));

        // Releases any query, save or lookup waiting on initSubject.
        this.initSubject.onNext(null);
    }

    @Override
    public final Completable refresh() {
        Observable entries = queryHistory(null, null, SEARCH_FIELDS, null).filter(MappingFunction2.SCALE_FILTER);
        DispatchingAction action = new DispatchingAction(this, 5);
        return Observable.create(new MapSource<>(entries, action)).toCompletable();
    }
    
    @Override
    public final Observable<HistoryEntry> observe(String str, GeoPoint3 geoPoint3) {
        // The location serves as both search point and origin. Matches that pass ROUTE_COUNT go to
        // EntryMapper as one list, are mapped by KIND6, handed on one by one and are cut to limit,
        // so a limit of 5 yields at most five.
        return queryHistory(str, geoPoint3, SEARCH_FIELDS, geoPoint3).filter(MappingFunction2.ROUTE_COUNT).toList()
                .flatMap(new EntryMapper(this, 2)).map(CompositeFunction.KIND6)
                .flatMap((Mapper<Object, Observable<HistoryEntry>>) list -> Observable.from((List<HistoryEntry>) list)).take(this.limit);
    }

    @Override
    public final void setListener(GeoPoint2 geoPoint2) {
        // Ephemeral targets are never written to history.
        if (geoPoint2 instanceof EphemeralTarget) {
            return;
        }

        Completable completable;
        if (geoPoint2 instanceof HistoryEntry) {
            completable = saveItemWithTimestamp((HistoryEntry) geoPoint2);
        } else {
            // Other places are looked up by name and location, and NameMatchFilter kind 5 maps the
            // list of matches.
            Observable matches = Flowable.toObservable(queryHistory(geoPoint2.getName(), geoPoint2.getLocation(), Arrays.asList(new String[]{"name"}), null)
                    .toList().flatMap(new DelegatingFunction(geoPoint2, 5)).toFlowable());
            CompositeFunction defaultFunction = CompositeFunction.INSTANCE;
            // With no result, FIRST_ITEM is used as the default before EntryUpdater builds the
            // entry. Errors go through ErrorHandlers.IGNORE, and RemoveExtraItemsConsumer runs on
            // success.
            Flowable updated = matches.defaultIfEmpty(ListSelectors.FIRST_ITEM).map(new EntryUpdater(this, geoPoint2, 0))
                    .onErrorReturn(ErrorHandlers.IGNORE).toFlowable().doOnSuccess(new RemoveExtraItemsConsumer(this, geoPoint2));
            completable = Completable.create(new FlowableCompletionSource(updated));
        }

        // The chain is started here on the schedulers from applySchedulers, and its result is not
        // returned.
        Observable observable = Observables.from(completable);
        ((Observable) ((ObservableComposer) BlockingUtils.transformer(null)).apply(observable)).subscribe();
    }

    @Override
    public final ResultStream<HistoryEntry> getItemById(GeoPoint2 geoPoint2) {
        if (geoPoint2 instanceof HistoryEntry) {
            return ResultStream.just((HistoryEntry) geoPoint2);
        }

        // Without an original id the stream fails at once instead of querying.
        if (geoPoint2.getOriginalId() == null) {
            return ResultStream.error(new RuntimeException("No original id"));
        }

        Flowable lookup = this.initSubject.first().toFlowable().flatMap(new TaskAdapter(this, geoPoint2, 1));
        return new FlowableResultStream<>(lookup);
    }

    @Override
    public final ScheduleProvider getType() {
        return ScheduleProvider.HISTORY;
    }

    @Override
    public final Observable2<GeoPoint2> getHistoryFor(GeoPoint2 geoPoint2) {
        int bufferSize = Observable2.BUFFER_SIZE;
        // History for a place is always empty.
        return (Observable2<GeoPoint2>) (Observable2) EmptyTask.INSTANCE;
    }
}
