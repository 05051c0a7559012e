/*
 * A stream of the items that share one key (content): the groups of Observable.C (groupBy).
 * MultiDispatcher's default case pairs a group's key with the group's items (the about screen's
 * sections).
 */
package ndrive;

public class ReferenceBox<K, T> extends Observable<T> {
    public final K content;

    protected ReferenceBox(K content, OnSubscribe<T> onSubscribe) {
        super(onSubscribe);
        this.content = content;
    }
}
