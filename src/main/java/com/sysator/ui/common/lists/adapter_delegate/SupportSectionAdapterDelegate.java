/*
 * Renders a SectionItem as a support_section_row, setting the title, the root's alpha and the
 * root's click listener from the item.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;

import ndrive.AdapterDelegate;

public final class SupportSectionAdapterDelegate extends AdapterDelegate {

    public static final class SectionItem {
        public final boolean enabled;
        public final View.OnClickListener onClick;
        public final String title;

        /**
         * This constructor always yields an enabled item with no click listener, so bound rows are
         * opaque and setOnClickListener receives null.
         */
        public SectionItem(String title) {
            this.title = title;
            this.enabled = true;
            this.onClick = null;
        }
    }

    public static class VH extends DelegateViewHolder {
        @BindView(R.id.root)
        public View root;
        @BindView(R.id.title_text)
        public TextView title;

        public VH(View v) {
            super(v);
        }
    }

    public SupportSectionAdapterDelegate() {
        super(SectionItem.class, R.layout.support_section_row);
    }

    @Override
    public final DelegateViewHolder createViewHolder(View headerView) {
        return new VH(headerView);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        VH holder = (VH) viewHolder;
        SectionItem itemData = (SectionItem) item;
        // Alpha is 1.0 for enabled items and 0.3 otherwise. It is set on every bind, so a recycled
        // row never keeps an older value.
        holder.root.setAlpha(itemData.enabled ? 1.0f : 0.3f);
        holder.title.setText(itemData.title);
        holder.root.setOnClickListener(itemData.onClick);
    }
}
