/*
 * The automotive category search's settled query (kind 0): handed to the presenter, whose
 * queryRelay starts a new search.
 */
package ndrive;

import com.sysator.automotive.ui.nearby.AutomotiveCategorySearchFragment;

public final class QueryConsumer implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public QueryConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object query) {
        if (kind != 0) {
            throw new IllegalStateException("no query step of kind " + kind);
        }
        ((AutomotiveCategorySearchFragment) target).getPresenter().queryRelay.onNext((String) query);
    }
}
