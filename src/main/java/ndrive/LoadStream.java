/*
 * The single-result load the boot sequence waits for (InitTask: the base map layers loaded by
 * name). ignoreErrors turns a failure into a null result (boot then reports the base maps as
 * unloadable), cache keeps the first outcome for every later subscriber, and wrap hands the load
 * over as the app's Flowable so that BlockingUtils.await can wait for it.
 */
package ndrive;

public final class LoadStream<T> {
    public final Flowable<T> source;

    public LoadStream(Flowable<T> source) {
        this.source = source;
    }

    public LoadStream<T> ignoreErrors() {
        return new LoadStream<>(source.onErrorReturn(error -> null));
    }

    public LoadStream<T> cache() {
        final Object lock = new Object();
        final Object[] outcome = new Object[2];
        final boolean[] done = new boolean[1];
        return new LoadStream<>(Flowable.fromCallable(() -> {
            synchronized (lock) {
                if (!done[0]) {
                    try {
                        outcome[0] = BlockingUtils.await(source);
                    } catch (RuntimeException e) {
                        outcome[1] = e;
                    }
                    done[0] = true;
                }
                if (outcome[1] != null) {
                    throw (RuntimeException) outcome[1];
                }
                @SuppressWarnings("unchecked")
                T value = (T) outcome[0];
                return value;
            }
        }));
    }

    public static <T> Flowable<T> wrap(LoadStream<T> stream) {
        return stream.source;
    }
}
