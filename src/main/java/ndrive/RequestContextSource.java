/*
 * Anything that runs a completable piece of work for an observer: RequestContext and the sources
 * that operators such as ConcatRequestContext chain one after the other.
 */
package ndrive;

import io.reactivex.rxjava3.core.CompletableObserver;

public interface RequestContextSource {
    void subscribe(CompletableObserver observer);
}
