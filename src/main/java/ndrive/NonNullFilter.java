package ndrive;

import java.util.ArrayList;
import java.util.List;

public final class NonNullFilter implements ValueFunction {
    public static final NonNullFilter INSTANCE = new NonNullFilter();

    @Override
    public final Object apply(Object value) {
        List<ResultItem> items = (List<ResultItem>) value;
        ArrayList arrayList = new ArrayList();
        for (ResultItem item : items) {
            if (item != null) {
                arrayList.add(item);
            }
        }
        return arrayList;
    }
}
