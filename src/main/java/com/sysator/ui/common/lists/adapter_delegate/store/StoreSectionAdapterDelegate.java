/*
 * Binds a store section header row. The category name picks between a named header, with an
 * upper-cased title and an optional view-all link, and a placeholder for unnamed categories. A top
 * spacer separates every header but the first, and the header takes clicks only when the section
 * has more items.
 */
package com.sysator.ui.common.lists.adapter_delegate.store;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;

import java.util.Locale;

import ndrive.AdapterDelegate;
import ndrive.SectionClickListener;
import ndrive.StoreCatalog;

public final class StoreSectionAdapterDelegate
        extends AdapterDelegate {

    public static class VH extends DelegateViewHolder {
        @BindView(R.id.named_category) public View namedCategory;
        @BindView(R.id.named_category_top_space) public View namedCategoryTopMargin;
        @BindView(R.id.empty_name_category) public View emptyNameCategory;
        @BindView(R.id.title_text) public TextView title;
        @BindView(R.id.view_all) public TextView viewAll;
        @BindView(R.id.row_header) public ViewGroup header;

        public VH(View v) {
            super(v);
        }
    }

    public interface SectionListener {
        /** A header of a section with more products was tapped (SectionClickListener). */
        void onSectionClicked(StoreCatalog.Section section);
    }
    public static class SectionData {
        public final boolean isFirst;
        public final StoreCatalog.Section section;

        public SectionData(boolean isFirst, StoreCatalog.Section section) {
            this.isFirst = isFirst;
            this.section = section;
        }
    }

    /** SectionData under the name the store front page adds its section headers by (StoreFragment). */
    public static final class Item extends SectionData {
        public Item(boolean isFirst, StoreCatalog.Section section) {
            super(isFirst, section);
        }
    }

    public SectionListener listener;

    public StoreSectionAdapterDelegate(SectionListener listener) {
        super(SectionData.class, R.layout.store_section_header);

        this.listener = listener;
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        VH vh = (VH) holder;
        SectionData data = (SectionData) item;

        final StoreCatalog.Section section = data.section;
        // An empty name selects the placeholder form and hides both the named header and view all.
        final boolean unnamedCategory = TextUtils.isEmpty(section.category.info.name);

        vh.title.setText(section.category.info.name.toUpperCase(Locale.getDefault()));
        // E.g. name "Maps", hasMore true, isFirst false: the title reads MAPS, view all, the named
        // header and the spacer are visible, and the empty-name view is gone.
        vh.viewAll.setVisibility(section.hasMore && !unnamedCategory ? View.VISIBLE : View.GONE);
        vh.namedCategory.setVisibility(!unnamedCategory ? View.VISIBLE : View.GONE);
        vh.namedCategoryTopMargin.setVisibility(!data.isFirst ? View.VISIBLE : View.GONE);
        vh.emptyNameCategory.setVisibility(unnamedCategory ? View.VISIBLE : View.GONE);

        // With a null listener, click state is not touched. Otherwise the header is clickable
        // exactly when hasMore is true, and only then gets a SectionClickListener for this
        // section.
        if (listener != null) {
            if (section.hasMore) {
                vh.header.setOnClickListener(new SectionClickListener(this, section, 0));
            }

            vh.header.setClickable(section.hasMore);
        }
    }

    @Override
    public final DelegateViewHolder createViewHolder(View v) {
        return new VH(v);
    }
}
