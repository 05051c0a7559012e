/*
 * Callable that builds one of two reactive results from the main activity, chosen by kind. Kind 0
 * returns a ready single that holds true when info is loaded and an error otherwise. Any other
 * kind maps the activity's updates, filters them, takes one element and maps it into a single.
 */
package ndrive;

import java.util.concurrent.Callable;

public final class MainActivityTask implements Callable {

    public final int kind;
    public final MainActivity owner;

    public MainActivityTask(final MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.owner = mainActivity;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                // The flag is read when call runs, not when the task is built.
                return owner.infoLoaded ? SingleFactory.just(Boolean.TRUE) : SingleFactory.error(new Exception("Unable to load b-info"));
            }
            default: {
                final Observable2 updates = owner.observeUpdates();
                final Mappers mapper = Mappers.defaultMapper;
                // Each stage wraps the previous one, so nothing is subscribed until the final
                // single is subscribed.
                final MappedFlowable mapped = new MappedFlowable<>(updates, mapper);
                final RxFunctions filter = RxFunctions.filter;
                final FilteredFlowable controlledObservable = new FilteredFlowable<>(mapped, filter);
                final ElementFlowable downloadsController = new ElementFlowable<>(controlledObservable);
                final RxFunctions resultMapper = RxFunctions.mapper;
                final MappedSingle result = new MappedSingle<>(downloadsController, resultMapper);
                return result;
            }
        }
    }
}
