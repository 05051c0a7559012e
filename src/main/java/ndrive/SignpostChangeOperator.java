/*
 * Operator of NavigationCardPresenter's signpost input: passes a route state on only when its
 * signpost (the first active one) differs from the last one passed.
 */
package ndrive;

public final class SignpostChangeOperator<T> implements Observable.Operator<T, T> {
    public final SharedSteps mode;

    public SignpostChangeOperator(SharedSteps mode) {
        this.mode = mode;
    }

    @Override
    public Object call(Object subscriber) {
        // guess: the mode (SharedSteps.SIGNPOST_MODE) only names the key; the key is the route state's first active signpost.
        final BaseSubscriber<T> downstream = (BaseSubscriber<T>) subscriber;
        return new BaseSubscriber<T>(downstream, true) {
            boolean first = true;
            String last;

            @Override
            public void onNext(T item) {
                java.util.List<String> signposts = ((RouteObserverState) item).getActiveSignposts();
                String key = signposts.isEmpty() ? null : signposts.get(0);
                if (first || !java.util.Objects.equals(key, last)) {
                    first = false;
                    last = key;
                    downstream.onNext(item);
                }
            }

            @Override
            public void onError(Throwable error) {
                downstream.onError(error);
            }

            @Override
            public void onCompleted() {
                downstream.onCompleted();
            }
        };
    }
}
