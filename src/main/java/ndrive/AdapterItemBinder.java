/*
 * Maps each item to a presenter wrapper that holds the item and the item source given at
 * construction. Both constructor arguments are stored as plain objects and cast on every call, so
 * they must be a BasePresenter and an ItemSource or transform throws ClassCastException.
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
        ItemSource source = (ItemSource) second;
        int defaultId = BasePresenter.$stable;
        // Throws NullPointerException on a null presenter, although the wrapper is built without
        // it.
        Objects.requireNonNull(presenter);
        return new BasePresenter.Wrapper<>(item, source);
    }
}
