/*
 * Kind-number dispatch consumer. Kind 6 (phone route planner): the title of the route picked on the
 * map selects that route's page in the alternatives pager (whose page change selects the route).
 */
package ndrive;

import android.text.TextUtils;

import com.sysator.ui.route_planner.RoutePickHandler;
import com.sysator.ui.route_planner.RoutePlannerFragment;

public final class TapResultConsumer implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public TapResultConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        RoutePlannerFragment fragment = ((RoutePickHandler) target).fragment;
        String title = (String) value;
        for (int index = 0; index < fragment.alternativesAdapter.getItemCount(); index++) {
            if (TextUtils.equals(fragment.alternativesAdapter.getItem(index).route.getTitle(), title)) {
                fragment.alternativesViewPager.setCurrentItem(index, true);
                break;
            }
        }
    }
}
