/*
 * Action an event emitter runs once for each of its listeners: m receives one listener and
 * delivers the event to it.
 */
package ndrive;

public interface zk7<T> {
    void m(T listener);
}
