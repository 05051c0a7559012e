package ndrive;

import java.util.Set;

public final class DismissListener extends AbstractSetPresenter<DismissEventListener> implements DismissEventListener {

    public DismissListener(Set<ListWrapper<DismissEventListener>> set) {
        super(set);
    }

    @Override
    public void onDismiss() {
        dispatch(DeviceUtils.dismissAction);
    }
}
