/*
 * A callback for an asynchronous result: onSuccess receives a value that may be null, and
 * onFailure receives the Throwable.
 */
package ndrive;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public interface ResultCallback2<V> {
    void onSuccess(@NullableDecl V value);

    void onFailure(Throwable throwable);
}
