package ndrive;

import android.util.SparseArray;

import com.sysator.ui.quick_search.QuickSearchTextPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TaskDispatcher implements Func1 {

    public final int kind;
    public final Object target;
    public final Object arg;

    public TaskDispatcher(Object target, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object call(Object data) {
        QuickSearchTextPresenter.SearchRequest request = (QuickSearchTextPresenter.SearchRequest) arg;
        List list = (List) data;
        Collections.sort(list, MiscUtils.createComparator());
        SparseArray<List<GeoPoint2>> groups = new SparseArray<>();
        if (list != null) {
            for (GeoPoint2 result : (List<GeoPoint2>) list) {
                GeoPoint2.PlaceType type = result.getType();
                if (type != null) {
                    List<GeoPoint2> group = groups.get(type.ordinal());
                    if (group == null) {
                        group = new ArrayList<>(list.size());
                        groups.put(type.ordinal(), group);
                    }
                    group.add(result);
                }
            }
        }
        return ((QuickSearchTextPresenter) target).new CachedResults(request, groups, list.size());
    }
}
