package ndrive;

import java.util.ArrayList;
import java.util.List;

public final class NonNullFilter implements Mapper {
    public static final NonNullFilter INSTANCE = new NonNullFilter();

    @Override
    public final Object apply(Object value) {
        List<AbstractAddressResult> items = (List<AbstractAddressResult>) value;
        ArrayList arrayList = new ArrayList();
        for (AbstractAddressResult item : items) {
            if (item != null) {
                arrayList.add(item);
            }
        }
        return arrayList;
    }
}
