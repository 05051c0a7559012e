/*
 * Sends an ad-loaded event to every listener in the wrapped set, through the base presenter's
 * dispatch with a shared action.
 */
package ndrive;

import java.util.Set;

public final class AdLoadedListener extends AbstractSetPresenter<AdLoadListener> implements AdLoadListener {

    public AdLoadedListener(Set<ListWrapper<AdLoadListener>> listeners) {
        super(listeners);
    }

    @Override
    public void onAdLoaded() {
        dispatch(MiscUtils.secondInstance);
    }
}
