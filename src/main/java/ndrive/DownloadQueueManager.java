/*
 * Runs offer downloads one at a time. enqueue builds a progress stream for each offer, startNext
 * moves the head of pendingItems into currentItem and subscribes to it, and remove or clearQueue
 * dispose the running subscription so the next entry can start. All queue state (pendingItems,
 * currentItem, currentSubscription and both id sets) is guarded by the pendingItems monitor, and
 * every change republishes a copy of the list through itemsSubject. startDownload is a separate
 * fire-and-forget path that prepares and checks an offer without occupying the queue. Activity
 * lifecycle callbacks start the service while a tracked activity is stopped with work outstanding,
 * and stop it when such an activity starts again.
 */
package ndrive;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import androidx.core.util.Pair;

import com.sysator.libmi9.liblicensing.objects.FileWithSize;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Download queue that runs one item at a time, publishes queue, progress and running state, and
 * keeps the background service running while the tracked activity is stopped.
 */
public final class DownloadQueueManager implements DownloadQueue {
  public static final int defaultFlag = 0;
  public final Context context;
  public final ConnectivityProvider connectivity;
  public final LicenseService licenseStore;
  public final SettingsStore billingClient;
  public final CoreServiceProvider mapDataStore;
  public final StoreApi clock;
  public final StorageState storage;
  public final NetworkMonitor networkMonitor;
  public final boolean allowBackground;
  public final Class<? extends Service> serviceClass;
  /**
   * Told of each file download fetchAndQueue runs (DownloadRetryCallback). Nothing in the first
   * commit listens, so it starts as the listener that is told nothing.
   */
  public FileDownloadListener listener = FileDownloadListener.NONE;
  /** The registration whose session authenticates fetchAndQueue's requests (SettingsStore.resolve). */
  public final SettingsStore resolver;
  /** The service that session wraps. */
  public final CoreServiceProvider requestKey;

  /**
   * Single-thread executor, so progress callbacks of the running item are delivered one at a time
   * and in order.
   */
  public final ExecutorScheduler scheduler =
      new ExecutorScheduler(Executors.newSingleThreadExecutor(NamedThreadFactory.INSTANCE));

  /**
   * Waiting entries in FIFO order, never including currentItem; also the lock object for all queue
   * state, including the two id sets below.
   */
  public final ArrayList<QueueEntry> pendingItems = new ArrayList<>();

  /**
   * Timestamps of offers passed to startDownload; while a timestamp is here, startDownload and
   * enqueue return early for any offer carrying it.
   */
  public final HashSet<Long> cancelledIds = new HashSet<>();

  /**
   * Ids are taken out again when an offer with that timestamp is enqueued; every change is
   * published as a copy through selectedIdsSubject.
   */
  public final HashSet<Long> suppressedIds = new HashSet<>();

  public final LocationReceiver<Long> idEvents = LocationReceiver.create();

  /**
   * Receives a fresh ArrayList copy after each change, so subscribers never hold the live, mutable
   * pendingItems list.
   */
  public final BehaviorRelay<List<QueueEntry>> itemsSubject =
      BehaviorRelay.createDefault(new ArrayList<>(pendingItems), true);

  public final BehaviorRelay<Pair<QueueEntry, Float>> progressSubject =
      BehaviorRelay.createDefault(null, true);

  public final BehaviorRelay<DownloadStatus> statusSubject = BehaviorRelay.createEmpty();

  public final BehaviorRelay<Set<Long>> selectedIdsSubject =
      BehaviorRelay.createDefault(new HashSet<>(suppressedIds), true);

  /**
   * Set true when the service is started in onActivityStopped and false when it is stopped in
   * onActivityStarted; observeRunning drops repeated values.
   */
  public final BehaviorRelay<Boolean> runningSubject =
      BehaviorRelay.createDefault(Boolean.FALSE, true);

  /**
   * Entry being downloaded, or null when idle; set by startItem and cleared by remove.
   */
  public QueueEntry currentItem = null;

  /** The install tasks' results by product id (see TaskResults): not in the code, so a lookup fails. */
  public final TaskResults result = productId -> {
    throw new UnsupportedOperationException("install task results: not in the code");
  };

  /**
   * Handle for currentItem's progress subscription; remove disposes it so a removed item stops
   * emitting.
   */
  public SubscriptionHandle currentSubscription = null;

  public DownloadQueueManager(
      Context context,
      ConnectivityProvider offerSource,
      LicenseService licenseStore,
      SettingsStore billingClient,
      CoreServiceProvider mapDataStore,
      StoreApi clock,
      StorageState storage,
      NetworkMonitor networkMonitor,
      boolean allowBackground,
      Class<? extends Activity> activityClass,
      Class<? extends Service> serviceClass) {
    AtomicReference<SchedulerHolder> schedulerInstance = SchedulerHolder.instance;
    this.context = context;
    this.connectivity = offerSource;
    this.licenseStore = licenseStore;
    this.billingClient = billingClient;
    this.mapDataStore = mapDataStore;
    this.clock = clock;
    this.storage = storage;
    this.networkMonitor = networkMonitor;
    this.allowBackground = allowBackground;
    this.serviceClass = serviceClass;
    this.resolver = billingClient;
    this.requestKey = mapDataStore;

    // The item list goes through MappingFunction2.PAIR_ORDER and is combined with the latest
    // progress pair by LIST_PAIR_MERGER; the merged DownloadStatus feeds statusSubject, which
    // observeStatus exposes.
    Observable<List<QueueEntry>> listObservable =
        itemsSubject.asObservable().compose(MappingFunction2.PAIR_ORDER);
    Observable<Pair<QueueEntry, Float>> progressObservable =
        progressSubject.asObservable();
    Observable.<DownloadStatus>combineLatest(listObservable, progressObservable, TaggedOperations.LIST_PAIR_MERGER)
        .subscribeWith(statusSubject);

    ((android.app.Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(
        new ActivityLifecycleAdapter() {

          @Override
          public final void onActivityStarted(Activity activity) {
            // isAssignableFrom also matches subclasses of activityClass; when such an activity
            // comes to the foreground the service is stopped and running is published as false.
            if (activityClass.isAssignableFrom(activity.getClass())) {
              runningSubject.accept(false);
              Intent intent = new Intent(DownloadQueueManager.this.context, serviceClass);
              DownloadQueueManager.this.context.stopService(intent);
            }
          }

          @Override
          public final void onActivityStopped(Activity activity) {
            // The service starts only when the activity is going to the background rather than
            // closing (isFinishing false) and the queue still has a current or pending item.
            if (activityClass.isAssignableFrom(activity.getClass())
                && !activity.isFinishing()
                && isRunning()) {
              Intent intent = new Intent(DownloadQueueManager.this.context, serviceClass);
              DownloadQueueManager.this.context.startService(intent);
              runningSubject.accept(true);
            }
          }
        });

    // Temporary files are cleared on every construction; a null temp directory skips the step.
    String cacheDir = storage.getProductsTempPath();
    if (cacheDir != null) {
      File cacheDirFile = new File(cacheDir);
      FileUtils.clearDirectory(cacheDirFile);
    }
  }

  @Override
  public final Observable<DownloadStatus> observeStatus() {
    return statusSubject.asObservable();
  }

  @Override
  public final Observable<Boolean> observeRunning() {
    return runningSubject.distinctUntilChanged();
  }

  @Override
  public final Observable<Set<Long>> observeSelectedIds() {
    return selectedIdsSubject.asObservable();
  }

  @Override
  public final Observable<Long> observeIds() {
    return idEvents;
  }

  /**
   * Builds the startDownload stream by concatenating, in order: prepare the offer, check it
   * (values mapped through MappingFunction2.ZOOM_LEVEL), refresh offers, and for voice offers also
   * refresh voices.
   */
  public final Observable<Float> buildProgressStream(CombinedOffer offer) {
    Observable prepared = Flowable.fromSingle(licenseStore.prepareOffer(offer));
    Action emptyAction = Callbacks.EMPTY_ACTION;
    Action emptyAction2 = Callbacks.EMPTY_ACTION;
    Observable preparedProgress =
        prepared.lift(IdentityOperator.Holder.INSTANCE).doOnError(NoOpConsumer.INSTANCE);
    Observable empty = EmptyObservable.INSTANCE;
    Observable checkProgress =
        licenseStore.checkOffer(offer).toObservable().map(MappingFunction2.ZOOM_LEVEL);
    Observable refreshed = Flowable.fromSingle(licenseStore.refreshOffers());
    Action emptyAction3 = Callbacks.EMPTY_ACTION;
    Observable refreshProgress =
        refreshed.lift(IdentityOperator.Holder.INSTANCE).doOnError(NoOpConsumer.INSTANCE);
    Observable voiceProgress;
    // Only VOICE offers get the refreshVoices step; other types concatenate an empty stream in its
    // place, which adds no values.
    if (ObjectUtils.areEqual(offer.licensingOffer, ProductOffer.OfferType.VOICE)) {
      Observable voices = Flowable.fromSingle(licenseStore.refreshVoices());
      Action emptyAction4 = Callbacks.EMPTY_ACTION;
      voiceProgress =
          voices.lift(IdentityOperator.Holder.INSTANCE).doOnError(NoOpConsumer.INSTANCE);
    } else {
      voiceProgress = empty;
    }
    return Observable.concat(preparedProgress, empty, checkProgress, refreshProgress, voiceProgress);
  }

  /**
   * Builds the per-item progress stream used by the queue. An offer that already carries a
   * licensingOffer is used directly; otherwise the offers for its storeOffer are fetched and
   * matched through OfferLookup. The result passes through OfferResolver on a new thread, then
   * ProgressMapper (given isRequiredNow), FileCheckFunction and FileProgressMapper, and values are
   * filtered by ProgressFilter.
   */
  public final Observable<Float> buildProgress(CombinedOffer offer, boolean isRequiredNow) {
    Observable resolved =
        Flowable.fromSingle(
                (offer.licensingOffer != null
                        ? new ImmediateResult<>(offer)
                        : licenseStore
                            .getOffers(offer.storeOffer)
                            .flatMap(new OfferLookup(this, 8)))
                    .flatMap(new DelegatingFunction(this, 8))
                    .runOn(SchedulerHolder.newThread()))
            .map(new LanesSlideListener(this, isRequiredNow));
    FileCheckFunction fileCheck = new FileCheckFunction(this, 7);
    Observable fileReadinessProgress =
        Observable.fromSource(resolved.lift(new FlatMapOperator<>(fileCheck)))
            .toObservable()
            .observeOn(SchedulerHolder.newThread())
            .map(new FileProgressMapper(this, 4));
    ProgressFilter filter = ProgressFilter.INSTANCE;
    // Any error in the chain becomes a -1.0F value, so subscribers tell failure from progress by
    // the negative number.
    return fileReadinessProgress.lift(new FilterOperator<>(filter)).onErrorReturnItem(-1.0F);
  }

  @Override
  public final void startDownload(CombinedOffer offer) {
    // Check and record happen under the queue lock, so two calls for the same timestamp cannot
    // both pass the cancelledIds check.
    synchronized (pendingItems) {

      if (cancelledIds.contains(offer.getTimestamp())) {
        offer.toString();
        return;
      }

      offer.toString();
      // Drops any queued or running entry with this timestamp first; if it was current, it is
      // disposed and the next entry starts.
      remove(offer);
      cancelledIds.add(offer.getTimestamp());
      Observable<Float> progress = buildProgressStream(offer);
      Action emptyAction = Callbacks.EMPTY_ACTION;
      // Progress values are ignored via IGNORE, and RemovalCallback runs on both error and
      // completion. No handle is kept, so remove and clearQueue cannot stop this download.
      Observable<Float> schedulerProgress =
          progress.pipe(MappingFunction3.SPEED_LIMIT).subscribeOn(SchedulerHolder.newThread());
      RemovalCallback callback = new RemovalCallback(this, offer, 0);
      Consumer<Object> ignoring = Callbacks.EMPTY_CONSUMER;
      Callbacks.ActionConsumer errorConsumer =
          new Callbacks.ActionConsumer<>(callback);
      CallbackObserver observer = new CallbackObserver(ignoring, errorConsumer, callback);
      Observable.wrap(new SubscribeOnceSource<>(schedulerProgress, observer))
          .subscribeAndForget();
    }
  }

  @Override
  public final void add(CombinedOffer item) {
    // Passes false, which reaches buildProgress as isRequiredNow; replaceItem is the path that
    // passes true.
    enqueue(item, false);
  }

  @Override
  public final Observable<Long> fetchAndQueue(
      DownloadRequest regex, String outputDir, FileChunkWriter fetcher) {
    // defer creates the DownloadRetryCallback work for each subscriber at subscribe time rather
    // than when this method is called.
    return Observable.defer(new DownloadRetryCallback(this, regex, outputDir, fetcher));
  }

  /**
   * Appends an offer and starts it at once if nothing is running. Example: on an idle queue,
   * enqueue A makes A current and publishes []; enqueue B while A runs publishes [B].
   * Re-enqueueing a timestamp first removes its old entry, so it moves to the back; if it was
   * current, it is disposed and the next entry starts before the new one is appended.
   */
  public final void enqueue(CombinedOffer item, boolean registerSuppressed) {
    synchronized (pendingItems) {

      if (cancelledIds.contains(item.getTimestamp())) {
        item.toString();
        return;
      }

      // The set is republished only when the id was actually present.
      if (suppressedIds.contains(item.getTimestamp())) {
        suppressedIds.remove(item.getTimestamp());
        selectedIdsSubject.accept(new HashSet<>(suppressedIds));
      }
      item.toString();
      remove(item);
      QueueEntry entry = new QueueEntry(item, buildProgress(item, registerSuppressed));
      pendingItems.add(entry);
      // startNext runs before publishing, so the snapshot already excludes an entry that has just
      // become current.
      startNext();
      itemsSubject.accept(new ArrayList<>(pendingItems));
    }
  }

  @Override
  public final void remove(CombinedOffer item) {
    // Java monitors are reentrant, so enqueue, startDownload and clearQueue can call this while
    // already holding the lock.
    synchronized (pendingItems) {
      Objects.toString(item);
      // Iterates a copy so entries can be removed from pendingItems without a
      // ConcurrentModificationException; every entry with a matching timestamp goes, not just the
      // first.
      ArrayList<QueueEntry> itemsCopy = new ArrayList<>(pendingItems);
      for (QueueEntry entry : itemsCopy) {
        if (entry.item.getTimestamp() == item.getTimestamp()) {
          pendingItems.remove(entry);
        }
      }
      // The old subscription is disposed before startNext, so its stream is stopped before the
      // next item is subscribed.
      if (currentItem != null && currentItem.item.getTimestamp() == item.getTimestamp()) {
        currentItem = null;
        if (currentSubscription != null) {
          currentSubscription.unsubscribe();
          currentSubscription = null;
        }
        startNext();
      }
      itemsSubject.accept(new ArrayList<>(pendingItems));
    }
  }

  @Override
  public final boolean isRunning() {
    synchronized (pendingItems) {
      // True while an item runs or waits; the onActivityStopped callback uses this to decide
      // whether to start the service.
      return currentItem != null || !pendingItems.isEmpty();
    }
  }

  @Override
  public final void clearSuppressedIds() {
    synchronized (pendingItems) {
      suppressedIds.clear();
      selectedIdsSubject.accept(new HashSet<>(suppressedIds));
    }
  }

  @Override
  public final void select(CombinedOffer offer) {
    synchronized (pendingItems) {
      suppressedIds.add(offer.getTimestamp());
      selectedIdsSubject.accept(new HashSet<>(suppressedIds));
    }
  }

  @Override
  public final void refresh() {
    synchronized (pendingItems) {
      itemsSubject.accept(new ArrayList<>(pendingItems));
      selectedIdsSubject.accept(new HashSet<>(suppressedIds));
    }
  }

  @Override
  public final void replaceItem(CombinedOffer item) {
    // After clearing, the queue is idle, so the enqueue below starts this item at once with
    // isRequiredNow true.
    clearQueue();
    clearSuppressedIds();
    enqueue(item, true);
  }

  @Override
  public final void clearQueue() {
    synchronized (pendingItems) {
      // pendingItems is emptied first so the startNext triggered by removing the current item
      // finds nothing to start.
      pendingItems.clear();
      if (currentItem != null) {
        remove(currentItem.item);
      }
      itemsSubject.accept(new ArrayList<>(pendingItems));
    }
  }

  public final void startNext() {
    synchronized (pendingItems) {
      // Starts only when idle and always takes index 0, so entries run in the order they were
      // appended.
      if (currentItem == null && !pendingItems.isEmpty()) {
        QueueEntry nextItem = pendingItems.remove(0);
        startItem(nextItem);
      }
    }
  }

  /**
   * Passes each file of the set to FileUtils.cacheFile in list order; an empty set does nothing.
   */
  public final void cacheFiles(FileSet currentOffer) {
    for (FileWithSize file : currentOffer.files) {
      FileUtils.cacheFile(file.file);
    }
  }

  /**
   * Caller must hold the pendingItems lock and have found currentItem null, as startNext does.
   * currentItem is set before subscribing so isRunning and remove already see the item if it emits
   * or fails at once. The stream is subscribed on the io scheduler and observed on the
   * single-thread scheduler; ItemStartAction runs on subscribe, and the two consumers receive
   * progress and the error.
   */
  public final void startItem(final QueueEntry item) {
    Objects.toString(item.item);
    currentItem = item;
    Observable progress =
        item.progress
            .subscribeOn(SchedulerHolder.io())
            .observeOn(scheduler)
            .doOnSubscribe(new ItemStartAction(this, item));
    currentSubscription =
        progress
            .lift(new SchedulerOperator<>(scheduler))
            .subscribe(
                new KindedConsumer(this, item, 0), new CallbackAdapter5(this, item, 0));
  }

  /**
   * Pairs an offer with its progress stream. equals is not overridden, so
   * pendingItems.remove(entry) removes by identity; matching by offer is done with timestamps
   * instead.
   */
  public static final class QueueEntry {
    public final CombinedOffer item;

    public final Observable<Float> progress;

    public QueueEntry(CombinedOffer item, Observable<Float> progress) {
      this.item = item;
      this.progress = progress;
    }
  }
}
