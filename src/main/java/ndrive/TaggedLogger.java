/*
 * A logger bound to one tag: wrap returns the given request unchanged except that a failure is
 * logged under the tag before it reaches the subscriber.
 */
package ndrive;

public final class TaggedLogger {
    public final String tag;

    public TaggedLogger(String tag) {
        this.tag = tag;
    }

    public final <T> Flowable<T> wrap(Flowable<T> source) {
        return source.doOnError(error -> AppLog.logError(tag, error));
    }
}
