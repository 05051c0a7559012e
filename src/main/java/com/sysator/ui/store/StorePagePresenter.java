/*
 * State of a store page screen, as KindRouter reads it: the page loader whose load states the
 * screen follows (changes gives each new state), starting from INITIAL_STATE_ID.
 */
package com.sysator.ui.store;

import ndrive.LoadState;
import ndrive.StreamSource;

public class StorePagePresenter {
    public static final int INITIAL_STATE_ID = 0;

    public PageLoader pageLoader;

    public interface PageLoader {
        StreamSource<LoadState> changes();
    }
}
