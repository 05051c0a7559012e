/*
 * Runs registered user functions over a segment. Functions in intProperties can undo their own
 * call through the segment's backup, while those in objectProperties run only for their effect.
 * Both maps are TreeMaps, so functions run in ascending key order.
 */
package ndrive;

import java.util.Collections;
import java.util.Set;
import java.util.TreeMap;

public final class PropertyUpdater {
    public final TreeMap intProperties = new TreeMap();
    public final TreeMap objectProperties = new TreeMap();

    /**
     * Calls the function with the value as its only argument; a numeric result becomes an int, and
     * any other result yields -1.
     */
    public static final int evaluateInt(ExecutionScope items, UserFunction item, JsValue jsValue) {
        JsValue jsValue1 = item.call(items, Collections.singletonList(jsValue));
        if (jsValue1 instanceof NumericValue) {
            return NumberUtils.toInt(jsValue1.toNumber());
        }
        return -1;
    }

    public final void update(ExecutionScope items, SegmentPair segment) {
        SegmentPairValue item = new SegmentPairValue(
                segment
        );
        for (Integer i : (Set<Integer>) intProperties.keySet()) {
            // A fresh clone is taken before each function, so a rollback undoes only that
            // function's call; e.g. a non-numeric result gives -1 and restores this copy.
            SegmentData item1 = segment.backup
                    .clone();
            UserFunction item2 = (UserFunction) intProperties.get(i);
            int value = evaluateInt(items, item2, item);
            // results 2 and -1 roll the segment back to its state before the call
            if (value == 2 || value == -1) {
                segment.backup = item1;
            }
        }
        // Results of these functions are ignored, so they can never trigger a rollback.
        for (Integer i : (Set<Integer>) objectProperties.keySet()) {
            UserFunction item3 = (UserFunction) objectProperties.get(i);
            evaluateInt(items, item3, item);
        }
    }
}
