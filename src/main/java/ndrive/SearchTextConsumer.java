/*
 * The automotive category search's typed text (kind 1): kept as the fragment's query, which the
 * results adapter highlights in each row it binds.
 */
package ndrive;

import com.sysator.automotive.ui.nearby.AutomotiveCategorySearchFragment;

public final class SearchTextConsumer implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public SearchTextConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object text) {
        if (kind != 1) {
            throw new IllegalStateException("no search text step of kind " + kind);
        }
        ((AutomotiveCategorySearchFragment) target).query = String.valueOf(text);
    }
}
