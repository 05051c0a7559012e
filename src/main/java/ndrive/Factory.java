/*
 * Makes a value on demand (ObservableFactory: a stream built from a callable; ChainedProvider: a
 * subscription). Only create is called.
 */
package ndrive;

public interface Factory<T> {
    T create();
}
