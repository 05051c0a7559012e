package com.sysator.ui.navigation;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.sysator.app.AppDriver;
import com.sysator.oimapas.R;
import com.sysator.ui.common.lists.adapter_delegate.NavigationOptionsAdapterDelegate.OptionRow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ndrive.ObservableListAdapter;

/** In-navigation options: "add a stop" while none is set, "remove stop" once one is; "stop navigation" last. */
@RunWith(RobolectricTestRunner.class)
public class MoreOptionsTest {
    static int row(MoreOptionsFragment options, int index) {
        ObservableListAdapter<?, ?> adapter = (ObservableListAdapter<?, ?>) ((RecyclerView) options.getView().findViewById(R.id.recycler_view)).getAdapter();
        return ((OptionRow) adapter.getItem(index < 0 ? adapter.getItemCount() + index : index)).textRes;
    }

    @Test
    public void optionsFollowTheRoutesStop() {
        AppDriver app = new AppDriver();
        MoreOptionsFragment options = (MoreOptionsFragment) app.show(MoreOptionsFragment.class, null);
        assertEquals(R.string.navigation_options_add_stop, row(options, 0));
        assertEquals(R.string.stop_navigation_btn, row(options, -1));
        options.requestDismiss();
        AppDriver.settle();

        app.route.showPlace(AppDriver.place("Coimbra", -8.42, 40.2));
        options = (MoreOptionsFragment) app.show(MoreOptionsFragment.class, null);
        assertEquals(R.string.navigation_options_remove_stop, row(options, 0));
    }
}
