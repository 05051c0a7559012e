/*
 * The items PrefetchMapper loads one after another (that form of PrefetchMapper has no caller yet).
 */
package ndrive;

import java.util.List;

public class PrefetchBatch {
    public final List<?> items;

    public PrefetchBatch(List<?> items) {
        this.items = items;
    }
}
