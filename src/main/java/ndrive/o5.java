/*
 * Passes only a non-empty route instruction id.
 */
package ndrive;

import android.text.TextUtils;

public final class o5 implements Predicate2<String> {
    public static final o5 s = new o5();

    @Override
    public boolean test(String id) {
        return !TextUtils.isEmpty(id);
    }
}
