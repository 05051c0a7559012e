/*
 * Source of a Flowable: onResult gets the FlowableEmitter of each new subscription and feeds it
 * values of type T (RxJava's FlowableOnSubscribe).
 */
package ndrive;

public interface ResultListener3<T> {
    void onResult(io.reactivex.rxjava3.core.FlowableEmitter<T> result);
}
