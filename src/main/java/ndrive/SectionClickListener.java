/*
 * Click listener of a store section header (StoreSectionAdapterDelegate, kind 0; only headers of
 * sections with more products get one): hands the section to the delegate's section listener.
 */
package ndrive;

import android.view.View;

import com.sysator.ui.common.lists.adapter_delegate.store.StoreSectionAdapterDelegate;

public final class SectionClickListener implements View.OnClickListener {
    public final Object target;
    public final StoreCatalog.Section section;
    public final int kind;

    public SectionClickListener(Object target, StoreCatalog.Section section, int kind) {
        this.target = target;
        this.section = section;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((StoreSectionAdapterDelegate) target).listener.onSectionClicked(section);
                return;
            default:
                throw new IllegalStateException("SectionClickListener kind " + kind);
        }
    }
}
