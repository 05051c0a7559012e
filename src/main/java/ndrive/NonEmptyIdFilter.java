/*
 * Passes only a non-empty route instruction id.
 */
package ndrive;

import android.text.TextUtils;

public final class NonEmptyIdFilter implements Predicate2<String> {
    public static final NonEmptyIdFilter INSTANCE = new NonEmptyIdFilter();

    @Override
    public boolean test(String id) {
        return !TextUtils.isEmpty(id);
    }
}
