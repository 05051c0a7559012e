/*
 * Switch step chosen by kind. Kind 6 (KindRouter kind 7, the help centre once the device is
 * registered): the registered state is handed on as the help centre's success (guess: the step
 * that followed the registration is not in the first commit; nothing else is sent).
 */
package ndrive;

public final class KindFunction implements Mapper<Object, Observable<Object>> {
    public final Object target;
    public final int kind;

    public KindFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Observable<Object> apply(Object value) {
        return Observable.just(value);
    }
}
