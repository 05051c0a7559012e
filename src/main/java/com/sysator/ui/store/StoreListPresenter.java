/*
 * State of a store product list screen, as KindRouter builds it: whether the list is in search
 * mode, whether bulk actions (download all / uninstall) are offered, and which product codes can
 * be uninstalled. Item is one product row, Action the toolbar actions, ViewState what the screen
 * shows; View is the contract of the screen that shows an offer.
 */
package com.sysator.ui.store;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ndrive.Optional2;
import ndrive.StoreProduct;
import ndrive.UpdateInfo;

public class StoreListPresenter {
    public static final int INITIAL_STATE = 0;

    public boolean searchMode;
    public boolean bulkActionsEnabled;
    public final Set<String> uninstallableCodes = new HashSet<>();

    public enum Action {
        SEARCH,
        UNINSTALL
    }

    /** One product row: the product, its pending update, download progress (null when idle, -1 while queued) and whether it is selected. */
    public static final class Item {
        public final StoreProduct product;
        public final UpdateInfo update;
        public final Float progress;
        public final boolean selected;

        public Item(StoreProduct product, UpdateInfo update, Float progress, boolean selected) {
            this.product = product;
            this.update = update;
            this.progress = progress;
            this.selected = selected;
        }
    }

    public static final class ViewState {
        public final EnumSet<Action> actions;
        public final List<Item> items;
        public final List<StoreProduct> uninstallable;
        public final List<StoreProduct> downloadable;
        public final long downloadSize;
        public final boolean hasQuery;

        public ViewState(EnumSet<Action> actions, List<Item> items, List<StoreProduct> uninstallable, List<StoreProduct> downloadable, long downloadSize, boolean hasQuery) {
            this.actions = actions;
            this.items = items;
            this.uninstallable = uninstallable;
            this.downloadable = downloadable;
            this.downloadSize = downloadSize;
            this.hasQuery = hasQuery;
        }
    }

    public interface View {
        void showOffer(Optional2 offer);
    }
}
