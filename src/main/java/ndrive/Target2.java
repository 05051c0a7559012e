/*
 * A listener for app events that carry a service argument: ArgsConsumer calls invoke with the
 * service and the event's two strings (AdEventForwarder's video listener gets them so).
 */
package ndrive;

public interface Target2 {
    void invoke(RemoteServiceInterface2 service, String name, String data);
}
