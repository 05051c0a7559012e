/*
 * A fragment's lifecycle as a stream of steps: each step is passed to every subscriber, and a new
 * subscriber first gets the step the fragment is in now. untilEnd gives the stream that ends a
 * binding: it emits once the step that undoes the current one (or any later step) arrives, so a
 * subscription made after onResume ends at onPause, one made in onViewCreated at onDestroyView.
 */
package ndrive;

public final class LifecycleObservable extends BehaviorRelay<LifecycleObservable.Step> {

    /** The steps in the order a fragment goes through them. */
    public enum Step {
        ATTACH, CREATE, CREATE_VIEW, START, RESUME, PAUSE, STOP, DESTROY_VIEW, DESTROY, DETACH;

        /** The step that undoes this one. */
        public Step end() {
            switch (this) {
                case ATTACH:
                    return DETACH;
                case CREATE:
                    return DESTROY;
                case CREATE_VIEW:
                    return DESTROY_VIEW;
                case START:
                    return STOP;
                case RESUME:
                    return PAUSE;
                case PAUSE:
                    return STOP;
                case STOP:
                    return DESTROY_VIEW;
                case DESTROY_VIEW:
                    return DESTROY;
                default:
                    return DETACH;
            }
        }
    }

    public LifecycleObservable() {
        super(new State<Step>(null, false));
    }

    /**
     * Emits when the step that undoes the current one, or a later one, arrives. Read at subscribe
     * time; before any step the binding lasts until the fragment is destroyed.
     */
    public Observable<Step> untilEnd() {
        return Observable.defer(() -> {
            Step current = getValue();
            final Step end = current == null ? Step.DESTROY : current.end();
            Observable<Step> later = current == null ? this : skip(1);
            return later.filter(step -> step.ordinal() >= end.ordinal());
        });
    }
}
