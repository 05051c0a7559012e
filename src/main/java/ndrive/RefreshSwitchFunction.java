/*
 * switchMap step whose kind picks the presenter it serves. Kind 2, AutomotiveMainPresenter's
 * refresh: a visible screen gives one refresh signal, a hidden one gives none.
 */
package ndrive;

public final class RefreshSwitchFunction implements Mapper<Object, Observable<?>> {
    public final Object target;
    public final int kind;

    public RefreshSwitchFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Observable<?> apply(Object value) {
        switch (kind) {
            case 2:
                return Boolean.TRUE.equals(value) ? Observable.just(null) : Observable.empty();
            default:
                throw new UnsupportedOperationException("RefreshSwitchFunction kind " + kind);
        }
    }
}
