/*
 * Keeps every live presenter under an id, so that a fragment recreated after a configuration
 * change finds its presenter again from the id it saved. A presenter leaves when it is destroyed.
 */
package ndrive;

import java.util.HashMap;

public final class PresenterStorage {

    public static final PresenterStorage INSTANCE = new PresenterStorage();

    public final HashMap<String, Presenter> idToPresenter = new HashMap<>();
    public final HashMap<Presenter, String> presenterToId = new HashMap<>();

    public void add(final Presenter presenter) {
        final String id = presenter.getClass().getSimpleName() + "/" + System.nanoTime() + "/" + (int) (Math.random() * Integer.MAX_VALUE);
        idToPresenter.put(id, presenter);
        presenterToId.put(presenter, id);
        presenter.onDestroyListeners.add(new Presenter.OnDestroyListener() {
            @Override
            public void onDestroy() {
                idToPresenter.remove(presenterToId.remove(presenter));
            }
        });
    }

    public Presenter getPresenter(String id) {
        return idToPresenter.get(id);
    }
}
