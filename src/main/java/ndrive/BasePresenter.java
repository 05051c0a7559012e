/*
 * The presenter every screen extends, on top of Presenter: it binds streams to its own life and
 * hands their items to the view only while one is attached. A pipeline reads
 *     source -> bindToLifecycle() -> deliverToView() -> subscribe(onView(fn))
 * bindToLifecycle ends the stream when the presenter is destroyed; deliverToView moves each item
 * (or error) to the main thread and turns it into a ResultEvent that carries the view it is for,
 * holding the latest one back while no view is attached and handing it again to each newly
 * attached view; onView then calls fn with the view and the item. subscribeStates does all of it in one call. lifecycle.events gives the
 * presenter's alive flag (true, then false once destroyed) as a stream, viewAttaches the view
 * stream (the view on each attach, null on each drop). subscribe registers one restartable stream
 * and its view action, loadOffer starts it, and a presenter recreated before it delivered starts it
 * again.
 */
package ndrive;

public class BasePresenter<V> extends Presenter<V> {

    /** The stability flag the Compose compiler gives every class (0: not known to be stable). */
    public static final int $stable = 0;

    /** One item or error of a delivered stream: status 1 carries value, status 2 carries error. */
    public static final class Notification<T> {
        public static final int VALUE = 1;
        public static final int ERROR = 2;

        public final int status;
        public final T value;
        public final Throwable error;

        public Notification(int status, T value, Throwable error) {
            this.status = status;
            this.value = value;
            this.error = error;
        }
    }

    /** An item or error together with the view it is delivered to (request). */
    public static final class ResultEvent<V, T> {
        public final V request;
        public final Notification<T> outcome;

        public ResultEvent(V request, Notification<T> outcome) {
            this.request = request;
            this.outcome = outcome;
        }
    }

    /** The presenter's alive flag: true from creation, false once it is destroyed. */
    public static final class Lifecycle {
        final BehaviorRelay<Boolean> alive = BehaviorRelay.create(true, true);

        /**
         * The alive flag as a stream: the current value first, then each change. The flags
         * argument is what the callers pass (3); every call gives the same stream.
         */
        public Observable2<Boolean> events(int flags) {
            return Observables.wrap(alive.asObservable());
        }
    }

    /**
     * Turns a stream of items into a stream of ResultEvents for the presenter's view. With first
     * set only the first item (or error) is delivered, to the first view there is.
     */
    public static final class ViewDelivery<V, T> implements ObservableComposer, FirstDeliveryTransformer {
        public final BasePresenter<V> presenter;
        public final boolean first;

        public ViewDelivery(BasePresenter<V> presenter, boolean first) {
            this.presenter = presenter;
            this.first = first;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object call(Object stream) {
            io.reactivex.rxjava3.core.Observable<io.reactivex.rxjava3.core.Notification<Observable.Box<T>>> items =
                    Observable.toRx(((Observable<T>) stream).observeOn(presenter.viewScheduler)).materialize().filter(n -> !n.isOnComplete());
            if (first) {
                items = items.take(1);
            }
            io.reactivex.rxjava3.core.Observable<Observable.Box<ResultEvent<V, T>>> events =
                    io.reactivex.rxjava3.core.Observable.combineLatest(Observable.toRx(presenter.views), items, (view, item) -> {
                        // The view field is read at delivery time, because a pause clears it even
                        // when the presenter's onDropView did not pass the drop on.
                        final V current = presenter.view;
                        if (view.value == null || current == null) {
                            return new Observable.Box<ResultEvent<V, T>>(null);
                        }
                        final Notification<T> notification = item.isOnNext()
                                ? new Notification<>(Notification.VALUE, item.getValue().value, null)
                                : new Notification<>(Notification.ERROR, null, item.getError());
                        return new Observable.Box<>(new ResultEvent<>(current, notification));
                    }).filter(box -> box.value != null);
            if (first) {
                events = events.take(1);
            }
            return Observable.fromRx(events);
        }
    }

    /** The attached view on each attach and null on each drop; empty until the first attach. */
    final BehaviorRelay<V> views = BehaviorRelay.createEmpty();

    public final Lifecycle lifecycle = new Lifecycle();

    /** The thread the view is updated on. */
    public final Scheduler viewScheduler = MainThreadScheduler.get();

    /** viewScheduler, under the name the warning presenters observe on. */
    public final Scheduler uiScheduler = viewScheduler;

    /** viewScheduler, under the name the list presenters observe on. */
    public final Scheduler mainScheduler = viewScheduler;

    /** Set by the injector; errors that errorAction receives are reported to it. */
    public ConnectivityListener taggingService;

    /** Reports the errors handed to it as errorAction does (to taggingService). */
    public final ErrorHandler errorHandler = new PresenterErrorHandler(this);

    /** Set by the injector, shared by every presenter; nothing reads a member of it yet. */
    public PresenterContext presenterContext;

    /** Set by the injector, shared by the presenters and the launch action handler. */
    public PresenterStateStore presenterStateStore;

    /** Set by PresenterFragment when a tabbed container pauses this presenter's fragment. */
    public boolean skipNextUpdate;

    public BasePresenter() {
        // A listener rather than an onDestroy override, so that subclasses overriding onDestroy
        // without calling super still end their streams.
        onDestroyListeners.add(() -> lifecycle.alive.accept(false));
    }

    @Override
    final void viewTaken() {
        views.accept(view);
    }

    @Override
    public void onDropView() {
        views.accept(null);
    }

    /** Each later drop of the view current now (a null view), for streams that end when the view goes. */
    public final Observable<V> detachEvents() {
        return views.skip(1).filter(view -> view == null);
    }

    /** Ends the transformed stream when the presenter is destroyed. */
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return new LifecycleTransformer<>(lifecycle.alive.filter(alive -> !alive));
    }

    @SuppressWarnings("unchecked")
    public final <T> Observable<T> bindToLifecycle(Observable<T> source) {
        return (Observable<T>) bindToLifecycle().call(source);
    }

    @SuppressWarnings("unchecked")
    public final <T> Observable2<T> bindToLifecycle(Observable2<T> source) {
        return (Observable2<T>) bindToLifecycle().call(source);
    }

    /** Delivers the latest item to the attached view, and again to each view attached later. */
    public final <T> ViewDelivery<V, T> deliverToView() {
        return new ViewDelivery<>(this, false);
    }

    /** bindToLifecycle under the name the store screens call it by. */
    public final <T> LifecycleTransformer<T> bindUntilDestroy() {
        return bindToLifecycle();
    }

    /** deliverToView under the name the store screens call it by. */
    public final <T> ViewDelivery<V, T> deliverLatest() {
        return deliverToView();
    }

    /** onView under the name the store screens call it by. */
    public final <T> Consumer<ResultEvent<V, T>> split(BiConsumerCallback<V, T> fn) {
        return onView(fn);
    }

    /** Delivers only the first item, once, to the first attached view. */
    public final <T> ViewDelivery<V, T> deliverFirst() {
        return new ViewDelivery<>(this, true);
    }

    /** Consumes ResultEvents: each item goes to fn with its view; errors are dropped. */
    public final <T> Consumer<ResultEvent<V, T>> onView(BiConsumerCallback<V, T> fn) {
        return new ResultDispatcher2(fn, null);
    }

    /** Reports a stream's error to taggingService. */
    public final Consumer<Throwable> errorAction() {
        return throwable -> taggingService.report(throwable, false);
    }

    /** source delivered to the view through fn (deliverToView, then onView). */
    @SuppressWarnings("unchecked")
    public final <T> SubscriptionHandle subscribeStates(Observable<T> source, BiConsumerCallback<V, T> fn) {
        Observable<ResultEvent<V, T>> events = (Observable<ResultEvent<V, T>>) deliverToView().call(source);
        return events.subscribe(onView(fn));
    }

    /** The same for a backpressured stream. */
    public final <T> SubscriptionHandle subscribeStates(StreamSource<T> source, BiConsumerCallback<V, T> fn) {
        return subscribeStates(Observable.<T>from(source), fn);
    }

    public final Observable<V> viewAttaches() {
        return views.asObservable();
    }

    /** viewAttaches, under the name the automotive presenters call it by. */
    public final Observable<V> getExecutor() {
        return viewAttaches();
    }

    /** Ends the given RxJava Flowable when the presenter is destroyed. */
    public final <T> io.reactivex.rxjava3.core.Flowable<T> bindToLifecycle(io.reactivex.rxjava3.core.Flowable<T> source) {
        return Observable2.toRx(bindToLifecycle(Observable2.fromRx(source)));
    }

    /** Bundle key under which onSave records that the registered stream was started and has not delivered. */
    private static final String RESTARTABLE_STARTED = "BasePresenter.restartableStarted";

    /** The stream subscribe registered, and the action its item is handed to the view with. */
    private Callable2<? extends Observable<?>> restartableFactory;
    private BiConsumerCallback<V, Object> restartableAction;

    /** True from loadOffer until the stream has delivered its item (or error) to a view. */
    boolean restartableStarted;

    private SubscriptionHandle restartableSubscription;

    @Override
    public void onCreate(android.os.Bundle savedState) {
        super.onCreate(savedState);
        restartableStarted = savedState != null && savedState.getBoolean(RESTARTABLE_STARTED);
    }

    @Override
    public void onSave(android.os.Bundle state) {
        super.onSave(state);
        state.putBoolean(RESTARTABLE_STARTED, restartableStarted);
    }

    /**
     * Registers the stream that loadOffer starts and the action that hands its item to the view.
     * A presenter recreated from saved state whose stream was started but had not delivered yet
     * starts it again here, so callers only call loadOffer on a fresh start.
     */
    @SuppressWarnings("unchecked")
    public final <T> void subscribe(Callable2<? extends Observable<T>> factory, BiConsumerCallback<V, T> onNext) {
        restartableFactory = factory;
        restartableAction = (BiConsumerCallback<V, Object>) onNext;
        if (restartableStarted) {
            loadOffer();
        }
    }

    /** subscribe under the name the contact form presenter registers its send task by. */
    @SuppressWarnings("unchecked")
    public final <T> void runTask(Callable2<? extends Observable<T>> factory, BiConsumerCallback<? super V, T> onNext) {
        subscribe(factory, (BiConsumerCallback<V, T>) onNext);
    }

    /** loadOffer under the name the contact form presenter starts its send task by. */
    public final void loadData() {
        loadOffer();
    }

    /**
     * Starts the stream subscribe registered (again, if it ran before): it is bound to the
     * presenter's life and its first item is delivered once to the attached view, or to the next
     * one attached.
     */
    @SuppressWarnings("unchecked")
    public final void loadOffer() {
        if (restartableSubscription != null) {
            restartableSubscription.unsubscribe();
        }
        restartableStarted = true;
        final BiConsumerCallback<V, Object> action = restartableAction;
        final Observable<Object> source = bindToLifecycle((Observable<Object>) restartableFactory.call());
        final Observable<ResultEvent<V, Object>> events = (Observable<ResultEvent<V, Object>>) deliverFirst().call(source);
        restartableSubscription = events.subscribe(new ResultDispatcher2((BiConsumerCallback<V, Object>) (view, item) -> {
            restartableStarted = false;
            action.accept(view, item);
        }, (view, error) -> {
            restartableStarted = false;
            taggingService.report((Throwable) error, false);
        }));
    }

    /** subscribeStates for an RxJava Flowable. */
    public final <T> SubscriptionHandle subscribeStates(io.reactivex.rxjava3.core.Flowable<T> source, BiConsumerCallback<V, T> fn) {
        return subscribeStates(Observable2.fromRx(source), fn);
    }
}
