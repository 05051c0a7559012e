/*
 * One click listener serves several screens, and kind selects how target and payload are cast and
 * used. A caller must pair them correctly, or the casts throw ClassCastException. Kinds 0 to 3
 * handle a store update row, opening the nearby list for a point, skipping a route point and a
 * quick edit selection; every other kind toggles a settings row.
 */
package ndrive;

import android.view.View;

import com.sysator.ui.common.lists.adapter_delegate.store.StoreProductAD;
import com.sysator.ui.common.lists.adapter_delegate.store.StoreUpdateAdapterDelegate;
import com.sysator.ui.details.DetailsFragment;
import com.sysator.ui.navigation.presenters.SkipPointButtonFragment;
import com.sysator.ui.near_by.NearByFragment;
import com.sysator.ui.quick_search.QuickEditFragment;
import com.sysator.ui.settings.SettingsAdapterDelegate;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ClickActionListener implements View.OnClickListener {
    public final Object target;
    public final Object payload;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                StoreUpdateAdapterDelegate instance = (StoreUpdateAdapterDelegate) target;
                StoreProductAD.StoreProductItem item = (StoreProductAD.StoreProductItem) payload;
                // The second argument is true while the item has a progress value.
                instance.listener.onAction(item.product, item.progress != null);
                break;
            }
            case 1: {
                DetailsFragment instance = (DetailsFragment) target;
                GeoPoint2 geoPoint = (GeoPoint2) payload;
                instance.navigateOnTop(
                        NearByFragment.class,
                        NearByFragment.createArguments(geoPoint));
                break;
            }
            case 2: {
                SkipPointButtonFragment instance = (SkipPointButtonFragment) target;
                final GeoPoint2 finishPoint = (GeoPoint2) payload;
                // A null payload picks onSkipWithoutPoint and any point picks onSkipWithPoint; the
                // point itself is not passed on.
                if (finishPoint == null) {
                    instance.listener.onSkipWithoutPoint();
                } else {
                    instance.listener.onSkipWithPoint();
                }
                break;
            }
            case 3: {
                QuickEditFragment instance = (QuickEditFragment) target;
                AtomicBoolean isLongClick = ((AtomicBoolean) payload);
                // getAndSet lets only a click that finds the flag false reach onSelectionChanged.
                // The flag then stays true, so repeat clicks through this listener do nothing.
                if (!isLongClick.getAndSet(true)) {
                    instance.onSelectionChanged();
                }
                break;
            }
            default: {
                SettingsAdapterDelegate.Row row = (SettingsAdapterDelegate.Row) target;
                SettingsAdapterDelegate.VH holder = (SettingsAdapterDelegate.VH) payload;
                // The row's state flips first and the toggle is set to match, so a row that was
                // off becomes on and its toggle is checked.
                row.toggleOn = !row.toggleOn;
                holder.toggle.setChecked(row.toggleOn);
                break;
            }
        }
    }

    public ClickActionListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

}
