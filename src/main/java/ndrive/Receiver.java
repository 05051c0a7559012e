/*
 * Takes values handed to it one at a time, such as the fixes LocationLogger replays.
 */
package ndrive;

public interface Receiver<T> {
    void receive(T value);
}
