/*
 * The name a caller gives CollectToList (every item of a stream collected into one list).
 */
package ndrive;

public class CollectedObservable<T> extends CollectToList<T> {
    public CollectedObservable(StreamSource<T> source) {
        super(source);
    }
}
