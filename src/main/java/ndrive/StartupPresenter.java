/*
 * Presenter whose start() dispatches the STARTUP event through its superclass.
 */
package ndrive;

import java.util.Set;

public final class StartupPresenter extends AbstractSetPresenter<Event> {
    public StartupPresenter(Set<ListWrapper<Event>> set) {
        super(set);
    }

    public final void start() {
        dispatch(Events.STARTUP);
    }
}
