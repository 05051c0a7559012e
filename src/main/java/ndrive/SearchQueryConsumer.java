/*
 * The store list's search text (StoreProductsFragment, kind 8, the only kind built): the text
 * buttons (the clear-text button) show only while there is text. guess: the store's search layout
 * is not in the code; the other search screens toggle their text buttons on the text the same way.
 */
package ndrive;

import android.view.View;

import com.sysator.ui.store.StoreProductsFragment;

public final class SearchQueryConsumer implements Consumer<String> {
    public final StoreProductsFragment fragment;
    public final int kind;

    public SearchQueryConsumer(StoreProductsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(String text) {
        fragment.textButtons.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
