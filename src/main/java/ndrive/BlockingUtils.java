/*
 * The stream helpers the screens and repositories share: transformer gives the app's usual
 * threading for a stream (work subscribed on a background scheduler, io unless one is given, and
 * results observed on the main thread), and compose chains several transformers into one, applied
 * in list order.
 */
package ndrive;

import java.util.ArrayList;
import java.util.List;

public final class BlockingUtils {
    /**
     * The one value of a version-label stream, waited for on the calling thread (the about screen's
     * SDK row builds its text with it); a stream that fails throws.
     */
    public static String toVersionString(Flowable<String> version) {
        return Observable.toRx(version.toObservable()).blockingFirst().value;
    }


    /** The fallback that answers a failure with null. */
    public static final Fallback DEFAULT_FALLBACK = new Fallback(null);

    /**
     * Folds the loading flags of several tabs (the list MultiTaskAdapter.call hands over, kind 9):
     * true while any of them is true. The quick search screens combine their tabs with it.
     */
    public static final Transformer<List<Boolean>, Boolean> combiner = flags -> flags.contains(Boolean.TRUE);
    /** combiner under the name the automotive quick search screen reads it by. */
    public static final Transformer<List<Boolean>, Boolean> defaultCombiner = combiner;

    /** The shared handle (see BlockingHandle: read into an unused local by the automotive text search). */
    public static final BlockingHandle handle = new BlockingHandle();

    /** The hook the combining adapter (MultiTaskAdapter.call) looks up; none is installed, so it is null. */
    public static Hook hook;

    private BlockingUtils() {
    }

    /** The shared empty marker, as the device registration calls read it before composing. */
    public static final Sentinel SENTINEL = Sentinel.EMPTY;

    /**
     * Blocks the calling thread until the single ends: returns its value, or throws its failure
     * (wrapped when checked).
     */
    @SuppressWarnings("unchecked")
    public static <T> T await(Flowable<T> single) {
        final java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
        final Object[] value = new Object[1];
        final Throwable[] failure = new Throwable[1];
        single.subscribe(v -> {
            value[0] = v;
            done.countDown();
        }, e -> {
            failure[0] = e;
            done.countDown();
        });
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        }
        if (failure[0] instanceof RuntimeException) {
            throw (RuntimeException) failure[0];
        }
        if (failure[0] != null) {
            throw new RuntimeException(failure[0]);
        }
        return (T) value[0];
    }

    /** Starts the stream with no callbacks (the history store's clear chain); errors go nowhere. */
    public static SubscriptionHandle subscribeQuietly(Observable<?> stream) {
        return stream.subscribeQuietly();
    }

    /**
     * Subscribes the stream on subscribeScheduler (io when null) and delivers its items on the
     * main thread.
     */
    public static SchedulingComposer transformer(Scheduler subscribeScheduler) {
        return new SchedulingComposer(subscribeScheduler != null ? subscribeScheduler : AppSchedulers.io());
    }

    /** transformer under the name the help centre's Zendesk setup takes it by (then unwrap). */
    public static SchedulingComposer newInstance(Scheduler subscribeScheduler) {
        return transformer(subscribeScheduler);
    }

    /** The composer's threading for a one-value stream (Flowable). */
    public static FlowableComposer unwrap(SchedulingComposer composer) {
        return new FlowableComposer(composer.subscribeScheduler);
    }

    /**
     * Calls load each time a view attaches (each non-null item of attaches) and mirrors the stream
     * it returns; a later attach drops the running load for a fresh one.
     */
    public static <T> Observable<T> whenAttached(Observable<?> attaches, Callable2<? extends Observable<? extends T>> load) {
        return attaches.filter(view -> view != null).switchMap(view -> load.call());
    }

    /** whenAttached, under the name the automotive presenters call it by. */
    public static <T> Observable<T> runAsync(Observable<?> attaches, Callable2<? extends Observable<? extends T>> load) {
        return whenAttached(attaches, load);
    }

    /** Transformers.forTag under the name the store list presenter calls it by. */
    public static TaggedTransformer forTag(String tag) {
        return Transformers.forTag(tag);
    }

    /** One transformer that applies each of the given ones in turn, first to last. */
    public static <T> Observable.Transformer<T, T> compose(List<? extends Observable.Transformer> transformers) {
        return (Observable.Transformer<T, T>) new ChainComposer(new ArrayList<Observable.Transformer>(transformers));
    }

    /** compose under the name the quick search's speech input calls it by. */
    public static <T> Observable.Transformer<T, T> combine(List<? extends Observable.Transformer> transformers) {
        return compose(transformers);
    }

    public static final class SchedulingComposer implements SchedulerComposer, Transformer<Object, Object> {
        public final Scheduler subscribeScheduler;

        public SchedulingComposer(Scheduler subscribeScheduler) {
            this.subscribeScheduler = subscribeScheduler;
        }

        @Override
        public Object call(Object stream) {
            return ((Observable<?>) stream).subscribeOn(subscribeScheduler).observeOn(AppSchedulers.main());
        }

        @Override
        public Object apply2(Object stream) {
            return call(stream);
        }
    }

    public static final class ChainComposer implements ObservableComposer {
        public final List<Observable.Transformer> transformers;

        public ChainComposer(List<Observable.Transformer> transformers) {
            this.transformers = transformers;
        }

        @Override
        public Object call(Object stream) {
            Object result = stream;
            for (Observable.Transformer transformer : transformers) {
                result = transformer.call(result);
            }
            return result;
        }
    }

    /** The stream's first item, waiting for it on the calling thread (the device registration's payload). */
    public static <T> T blockingFirst(Observable<T> stream) {
        return Observable.toRx(stream).blockingFirst().value;
    }

    /** The one-value result, waiting for it on the calling thread. */
    public static <T> T blockingGet(Flowable<T> result) {
        return blockingFirst(result.toObservable());
    }
}
