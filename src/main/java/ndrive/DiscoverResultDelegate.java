/*
 * One cell of the discover search grid (DiscoverSearchFragment): a DiscoverResultItem bound as
 * DiscoverAdapterDelegate binds the slots of its rows (distance formatted with its unit, the
 * category's fallback image while no photo loads). A tap hands the cell's place to its listener.
 */
package ndrive;

import android.view.View;

import com.sysator.oimapas.R;
import com.sysator.ui.common.lists.views.DiscoverResultItem;

public final class DiscoverResultDelegate extends AdapterDelegate<DiscoverResultDelegate.ResultItem, AdapterDelegate.DelegateViewHolder> {
    public final ImageLoader imageLoader;
    public final NumberFormatter distanceFormatter;

    public DiscoverResultDelegate(ImageLoader imageLoader, NumberFormatter distanceFormatter) {
        super(ResultItem.class, R.layout.discover_search_result_item);
        this.imageLoader = imageLoader;
        this.distanceFormatter = distanceFormatter;
    }

    @Override
    public final AdapterDelegate.DelegateViewHolder createViewHolder(View view) {
        return new AdapterDelegate.DelegateViewHolder(view);
    }

    @Override
    public final void bindViewHolder(AdapterDelegate.DelegateViewHolder holder, ResultItem item) {
        final DiscoverResultItem view = (DiscoverResultItem) holder.itemView;
        final GeoPoint2 result = item.result;
        final String distanceText = result.distance != null ? distanceFormatter.formatWithUnit(result.distance, null) : null;
        view.bindResult(result.getProvider(), result.getName(), result.getSubtitle(), result.getRating(), distanceText,
                imageLoader, result.getImage(), item.fallbackDrawable);
        view.setOnClickListener(v -> item.listener.onResultClick(result));
    }

    public static final class ResultItem {
        public final GeoPoint2 result;
        public final int fallbackDrawable;
        public final ResultClickListener listener;

        public ResultItem(GeoPoint2 result, int fallbackDrawable, ResultClickListener listener) {
            this.result = result;
            this.fallbackDrawable = fallbackDrawable;
            this.listener = listener;
        }
    }

    public interface ResultClickListener {
        void onResultClick(GeoPoint2 result);
    }
}
