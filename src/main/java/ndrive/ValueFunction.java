/*
 * Four-argument combiner: combineFour packs one value from each of four sources (SwitchFunction
 * packs them into a ValueQuad). It is an RxJava Function4, so it can be handed to combineLatest.
 */
package ndrive;

public interface ValueFunction extends io.reactivex.rxjava3.functions.Function4<Object, Object, Object, Object, Object> {
    Object combineFour(Object first, Object second, Object third, Object fourth);

    @Override
    default Object apply(Object first, Object second, Object third, Object fourth) {
        return combineFour(first, second, third, fourth);
    }
}
