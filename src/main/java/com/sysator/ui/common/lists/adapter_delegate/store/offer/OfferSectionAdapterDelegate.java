/*
 * Binds a section heading row on the offer screen. SectionItem carries one title string, and
 * binding writes it into the row's single TextView.
 */
package com.sysator.ui.common.lists.adapter_delegate.store.offer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.sysator.oimapas.R;

import ndrive.AdapterDelegate;

public final class OfferSectionAdapterDelegate extends AdapterDelegate<OfferSectionAdapterDelegate.SectionItem, OfferSectionAdapterDelegate.VH> {

    public OfferSectionAdapterDelegate() {
        super(SectionItem.class, R.layout.offer_section_title_row);
    }

    @Override
    public void bindViewHolder(@NonNull VH holder, @NonNull SectionItem item) {
        holder.sectionTtitle.setText(item.title);
    }

    @Override
    public VH createViewHolder(@NonNull View view) {
        return new VH(view);
    }

    /**
     * Immutable carrier; the title is set once, in the constructor.
     */
    public static final class SectionItem {
        public final String title;

        public SectionItem(String title) {
            this.title = title;
        }
    }

    /**
     * OfferSectionAdapterDelegate$VH_ViewBinding assigns this field by name, so renaming it means
     * updating that class too.
     */
    static public class VH extends AdapterDelegate.DelegateViewHolder {
        @BindView(R.id.offer_section_title)
        public TextView sectionTtitle;

        public VH(View view) {
            super(view);
        }
    }
}
