/*
 * Supplies the stream a remote-control listener is mapped over (DispatchingCallback2 kind 1 maps
 * the stream it returns through ActionDispatcher kind 0, pairing each value with the listener).
 */
package ndrive;

public interface RemoteControlMiddlewareListener {
    Object invoke();
}
