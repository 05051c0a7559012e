/*
 * Draws the dividers of a list and keeps its section header pinned at the top. The decorations map
 * gives a row's item its own look: an ItemDecorator draws that row's divider instead of the
 * default one, and any other value marks the row as a section header, which gets no divider. While
 * stickyHeaders is on, the header of the section shown at the top is drawn over the list's first
 * row, and the next header pushes it up as it arrives.
 */
package ndrive;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

public class StickyHeaderDecoration<T> extends RecyclerView.ItemDecoration {
    public final ItemProvider<T> items;
    public final ItemDecorator divider;
    public final boolean stickyHeaders;
    public Map<?, ?> decorations;

    /**
     * The holder drawn as the pinned header, and the position it was last bound to.
     */
    public RecyclerView.ViewHolder headerHolder;
    public int headerPosition = RecyclerView.NO_POSITION;

    public StickyHeaderDecoration(ItemProvider<T> items, ItemDecorator divider, Map<?, ?> decorations, boolean stickyHeaders) {
        this.items = items;
        this.divider = divider;
        this.decorations = decorations != null ? decorations : new HashMap<>();
        this.stickyHeaders = stickyHeaders;
    }

    /**
     * Replaces the per-row map; the list is redrawn with it on its next frame.
     */
    public void setHeaders(Map<?, ?> decorations) {
        this.decorations = decorations != null ? decorations : new HashMap<>();
        this.headerHolder = null;
        this.headerPosition = RecyclerView.NO_POSITION;
    }

    /** setHeaders under the name the main settings screen calls it by. */
    public void setItems(Map<?, ?> decorations) {
        setHeaders(decorations);
    }

    public boolean isHeader(int position) {
        Object decoration = decorations.get(items.getItem(position));
        return decoration != null && !(decoration instanceof ItemDecorator);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= count) {
                continue;
            }
            Object decoration = decorations.get(items.getItem(position));
            if (decoration instanceof ItemDecorator) {
                ((ItemDecorator) decoration).drawDivider(c, parent, child);
            } else if (decoration == null && divider != null) {
                divider.drawDivider(c, parent, child);
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (!stickyHeaders || adapter == null || parent.getChildCount() == 0) {
            return;
        }
        int count = adapter.getItemCount();
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        if (first == RecyclerView.NO_POSITION || first >= count) {
            return;
        }
        int position = first;
        while (position >= 0 && !isHeader(position)) {
            position--;
        }
        if (position < 0) {
            return;
        }
        View header = headerView(parent, adapter, position);
        // The next section's header, once it reaches the pinned one, pushes it up.
        int top = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int childPosition = parent.getChildAdapterPosition(child);
            if (childPosition > position && childPosition < count && isHeader(childPosition)) {
                top = Math.min(0, child.getTop() - header.getHeight());
                break;
            }
        }
        c.save();
        c.translate(parent.getPaddingLeft(), top);
        header.draw(c);
        c.restore();
    }

    /**
     * Builds the header's row through the list's own adapter, sized to the list's width.
     */
    @SuppressWarnings("unchecked")
    public View headerView(RecyclerView parent, RecyclerView.Adapter adapter, int position) {
        int viewType = adapter.getItemViewType(position);
        if (headerHolder == null || headerHolder.getItemViewType() != viewType) {
            headerHolder = adapter.createViewHolder(parent, viewType);
            headerPosition = RecyclerView.NO_POSITION;
        }
        View header = headerHolder.itemView;
        if (headerPosition != position) {
            adapter.bindViewHolder(headerHolder, position);
            headerPosition = position;
        }
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        ViewGroup.LayoutParams params = header.getLayoutParams();
        int heightSpec = params != null && params.height > 0
                ? View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        return header;
    }
}
