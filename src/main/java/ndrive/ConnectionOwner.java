/*
 * Owns a connection whose state stream tells whether it is connected.
 */
package ndrive;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class ConnectionOwner {
    public final Connection connection = new Connection();

    public static final class Connection {
        /** True while connected; subscribers get the latest value first. */
        public final BehaviorSubject<Boolean> state = BehaviorSubject.create();
    }
}
