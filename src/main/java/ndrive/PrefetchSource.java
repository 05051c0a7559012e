/*
 * The api PrefetchMapper's loader asks for each item of a batch (that form of PrefetchMapper has no
 * caller yet). Guess: one load per item, told how many items to fetch ahead.
 */
package ndrive;

public interface PrefetchSource {
    StreamSource<?> load(Object item, int prefetchCount);
}
