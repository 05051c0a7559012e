/*
 * Combines the latest items of several streams into one value, from the moment every source has
 * emitted: combine2 into a Pair, combine3 into a Triple.
 */
package ndrive;

import io.reactivex.rxjava3.core.Flowable;
import kotlin.Pair;
import kotlin.Triple;

public final class Streams {
    private Streams() {
    }

    public static <A, B> Observable2<Pair<A, B>> combine2(StreamSource<? extends A> first, StreamSource<? extends B> second) {
        return Observable2.combineLatest(first, second, Pair::new);
    }

    public static <A, B, C> Observable2<Triple<A, B, C>> combine3(StreamSource<? extends A> first, StreamSource<? extends B> second,
                                                                StreamSource<? extends C> third) {
        return Observable2.fromRx(Flowable.combineLatest(Observable2.toRx((StreamSource<A>) first),
                Observable2.toRx((StreamSource<B>) second), Observable2.toRx((StreamSource<C>) third), Triple<A, B, C>::new));
    }
}
