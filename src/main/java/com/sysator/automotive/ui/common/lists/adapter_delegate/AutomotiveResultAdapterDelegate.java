/*
 * Shows search results and places in automotive_search_result_row rows, with the delegate
 * registered for GeoPoint2. The type parameter E lets subclasses narrow the item type for bindItem
 * and openOnTop. bindViewHolder casts and forwards to bindItem, which fills the icon, name,
 * address subtitle and optional distance, and sets a background that marks home and work
 * favourites. highlightSearchTerm works on the text already in the views, so it must run after
 * bindItem. openOnTop opens an item's details on top through the Navigator.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.FragmentNavigator;

import ndrive.AdapterDelegate;
import ndrive.FavoritePlace;
import ndrive.GeoPoint2;
import ndrive.ImageLoader;
import ndrive.CommonHelpers;
import ndrive.NumberFormatter;
import ndrive.ResultClickListener;
import ndrive.ScheduleProvider;
import ndrive.Navigator;
import ndrive.TextHelper2;
import ndrive.ViewUtils;

public class AutomotiveResultAdapterDelegate<E extends GeoPoint2> extends AdapterDelegate {

    public final NumberFormatter formatter;
    /**
     * The Navigator that openOnTop uses to open details, kept under the name router.
     */
    public final Navigator router;
    public final ImageLoader iconLoader;

    public AutomotiveResultAdapterDelegate(NumberFormatter formatter, Navigator router, ImageLoader iconLoader) {
        super(GeoPoint2.class, R.layout.automotive_search_result_row);
        this.formatter = formatter;
        this.router = router;
        this.iconLoader = iconLoader;
    }

    @Override
    public final DelegateViewHolder createViewHolder(View view) {
        return new VH(view);
    }

    /**
     * A null or empty term changes nothing. The subtitle is highlighted as well only when the
     * item's provider is ScheduleProvider.CONTACTS.
     */
    public final void highlightSearchTerm(VH holder, GeoPoint2 item, String term, int color) {
        if (!TextUtils.isEmpty(term)) {
            highlightText(holder.title, term, color);
            if (item.getProvider() == ScheduleProvider.CONTACTS) highlightText(holder.subtitle, term, color);
        }
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        // The cast to E is erased at runtime, so only the GeoPoint2 cast is checked here.
        bindViewHolder((VH) holder, (E) (GeoPoint2) item);
    }

    /**
     * bindItem under the name the category search screen overrides (it adds its highlight after
     * the default binding), so the adapter's bind reaches either override.
     */
    public void bindViewHolder(VH holder, E item) {
        bindItem(holder, item);
    }

    public void bindItem(VH holder, E item) {
        iconLoader.loadIcon(holder.icon, CommonHelpers.createAltMarkerStyle(item), ViewUtils.resolveColor(holder.getContext(), R.attr.automotive_list_cell_icon_color));
        holder.title.setText(CommonHelpers.getDisplayName(item));
        // The subtitle is hidden for a null or empty address, but the address text is still set.
        holder.subtitle.setVisibility(TextUtils.isEmpty(item.getAddress()) ? View.GONE : View.VISIBLE);
        holder.subtitle.setText(item.getAddress());

        // When distance is null, the view is hidden and setText is skipped.
        holder.rightText.setVisibility(item.distance != null ? View.VISIBLE : View.GONE);
        if (item.distance != null) holder.rightText.setText(formatter.formatWithUnit(item.distance, null));

        // The default background is set on every bind, so a recycled row that showed a home or
        // work highlight loses it.
        holder.root.setBackground(ViewUtils.resolveDrawable(holder.getContext(), R.attr.automotive_selector_default_row));
        holder.subtitle.setTextColor(ViewUtils.resolveColor(holder.getContext(), R.attr.automotive_secondary_line_text_color)); // a recycled tap-to-add row's colour goes

        // Home/work entries are highlighted; an unset one invites the user to add it
        if (item instanceof FavoritePlace && ((FavoritePlace) item).isHomeOrWork()) {
            holder.root.setBackground(ViewUtils.resolveDrawable(holder.getContext(), R.attr.automotive_selector_highlight_row));
            // A home or work favourite with no position forces the subtitle visible, replaces the
            // address with the tap-to-add text and colours it with the primary colour.
            if (item.getLocation() == null) {
                holder.subtitle.setVisibility(View.VISIBLE);
                holder.subtitle.setText(R.string.tap_to_add_call_to_action);
                holder.subtitle.setTextColor(ViewUtils.resolveColor(holder.getContext(), R.attr.automotive_primary_color));
            }
        }

        // The listener gets this delegate, the holder and the item.
        holder.itemView.setOnClickListener(new ResultClickListener(this, holder, item));
    }

    public void openOnTop(int index, E item) {
        router.showResult(item, FragmentNavigator.TransitionMode.ON_TOP); // as the phone's result rows (ResultAdapterDelegate.showOnTop): saved to the recents
    }

    public final void highlightText(TextView textView, String query, int color) {
        // Rebuilds the text from the view's current string, so the highlight applies to whatever
        // bindItem set. A supplier is passed instead of a single span, so each call can produce a
        // new ForegroundColorSpan.
        textView.setText(TextHelper2.highlightMatches(textView.getText().toString(), query, () -> new ForegroundColorSpan(color)));
    }

    public static class VH extends DelegateViewHolder {
        @BindView(R.id.root) public View root;
        /**
         * The icon id comes from com.batch.android.R, not the app's R; the binding class looks up
         * the same id.
         */
        @BindView(com.batch.android.R.id.icon) public ImageView icon;
        @BindView(R.id.title_text) public TextView title;
        @BindView(R.id.subtitle_text) public TextView subtitle;
        @BindView(R.id.right_text) public TextView rightText;

        public VH(View view) {
            super(view);
        }
    }
}
