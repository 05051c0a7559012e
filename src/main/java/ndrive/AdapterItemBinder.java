/*
 * Maps each attached view to a presenter ResultEvent that holds the view and the notification given
 * at construction. Both constructor arguments are stored as plain objects and cast on every call, so
 * they must be a BasePresenter and a BasePresenter.Notification or apply2 throws ClassCastException.
 */
package ndrive;

import com.sysator.automotive.ui.common.lists.adapter_delegate.AutomotiveBasicImageViewListAdapterDelegate;

import java.util.Objects;

public final class AdapterItemBinder implements AutomotiveBasicImageViewListAdapterDelegate.ThumbnailClickListener, Transformer {
    public final Object first;
    public final Object second;

    public AdapterItemBinder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply2(Object item) {
        BasePresenter presenter = (BasePresenter) first;
        BasePresenter.Notification source = (BasePresenter.Notification) second;
        int defaultId = BasePresenter.$stable;
        // Throws NullPointerException on a null presenter, although the wrapper is built without
        // it.
        Objects.requireNonNull(presenter);
        return new BasePresenter.ResultEvent<>(item, source);
    }
}
