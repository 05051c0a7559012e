/*
 * Binds a details-list row with an optional leading icon, one title and an optional trailing icon
 * to a RecyclerView holder. The base delegate receives IconStringRowData and the single-row
 * layout; bindViewHolder then sets images, text, tint, click handling and a single-line or
 * multiline layout on each bind. Every visual property is written on both branches, so a reused
 * holder never keeps state from an earlier row.
 */
package com.sysator.ui.details.items;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;

import ndrive.AdapterDelegate;
import ndrive.ViewUtils;

public final class IconAndStringAdapterDelegate extends AdapterDelegate {
    /**
     * Immutable input for one row; zero in an id field means that element is absent.
     */
    public static final class IconStringRowData {
        public final int iconRes;
        public final int titleRes;
        public final CharSequence titleText;
        public final TextView.BufferType titleBufferType;
        public final int rightIconRes;
        public final int rightIconTint;
        public final boolean multiline;
        public final View.OnClickListener clickListener;

        /**
         * titleRes is always 0 here, so rows built this way always take the titleText path.
         */
        public IconStringRowData(int iconRes, CharSequence titleText, TextView.BufferType titleBufferType, int rightIconRes, int rightIconTint, boolean multiline, View.OnClickListener clickListener) {
            this.iconRes = iconRes;

            this.titleRes = 0;
            this.titleText = titleText;
            this.titleBufferType = titleBufferType;

            this.rightIconRes = rightIconRes;
            this.rightIconTint = rightIconTint;

            this.multiline = multiline;

            this.clickListener = clickListener;
        }
    }

    public static class VH extends AdapterDelegate.DelegateViewHolder {
        @BindView(R.id.icon)
        public ImageView icon;
        @BindView(R.id.title_text)
        public TextView title;
        @BindView(R.id.right_icon)
        public ImageView rightIcon;

        public VH(View v) {
            super(v);
        }
    }

    public IconAndStringAdapterDelegate() {
        super(IconStringRowData.class, R.layout.details_single_row);
    }

    @Override
    public final AdapterDelegate.DelegateViewHolder createViewHolder(View view) {
        return new VH(view);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        VH vh = (VH) holder;
        IconStringRowData item = (IconStringRowData) data;

        // An iconRes of 0 or below collapses the leading icon with GONE.
        vh.icon.setVisibility(item.iconRes > 0 ? View.VISIBLE : View.GONE);
        if (item.iconRes > 0) {
            vh.icon.setImageResource(item.iconRes);
        }

        if (item.titleRes > 0) {
            vh.title.setText(item.titleRes);
        } else {
            // With no buffer type the plain setText overload is used; otherwise the text is stored
            // as the given TextView.BufferType.
            if (item.titleBufferType != null) {
                vh.title.setText(item.titleText, item.titleBufferType);
            } else {
                vh.title.setText(item.titleText);
            }
        }

        // Same rule as the leading icon: 0 or below hides it.
        vh.rightIcon.setVisibility(item.rightIconRes > 0 ? View.VISIBLE : View.GONE);
        if (item.rightIconRes > 0) {
            vh.rightIcon.setImageResource(item.rightIconRes);
        }
        // A tint of 0 clears any filter left by a previous row; any other value goes through
        // ViewUtils.resolveColor with the holder's context.
        if (item.rightIconTint == 0) {
            vh.rightIcon.clearColorFilter();
        } else {
            vh.rightIcon.setColorFilter(ViewUtils.resolveColor(vh.getContext(), item.rightIconTint));
        }

        vh.itemView.setOnClickListener(item.clickListener);
        // setOnClickListener leaves the view clickable even for null, so this sets it back to
        // false when there is no listener.
        vh.itemView.setClickable(item.clickListener != null);

        int padding = ViewUtils.dpToPxInt(16f, vh.getContext());
        int paddingTop = ViewUtils.dpToPxInt(18f, vh.getContext());
        // singlePadding equals padding (16dp); they differ only in where they are used.
        int singlePadding = ViewUtils.dpToPxInt(16f, vh.getContext());
        // Multiline: both icons get a 16dp top margin and TOP gravity, and the title gets 18dp top
        // and 16dp bottom margins; single-line: all margins are 0 and everything is
        // CENTER_VERTICAL.
        ViewUtils.setMarginTop(vh.icon, item.multiline ? padding : 0);
        ViewUtils.setLinearGravity(vh.icon, item.multiline ? Gravity.TOP : Gravity.CENTER_VERTICAL);
        ViewUtils.setMarginTop(vh.rightIcon, item.multiline ? padding : 0);
        ViewUtils.setLinearGravity(vh.rightIcon, item.multiline ? Gravity.TOP : Gravity.CENTER_VERTICAL);
        ViewUtils.setMarginTop(vh.title, item.multiline ? paddingTop : 0);
        ViewUtils.setMarginBottom(vh.title, item.multiline ? singlePadding : 0);
        ViewUtils.setLinearGravity(vh.title, item.multiline ? Gravity.TOP : Gravity.CENTER_VERTICAL);
        // Wrapping is allowed only in multiline mode.
        vh.title.setSingleLine(!item.multiline);
    }
}
