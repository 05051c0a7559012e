/*
 * Holds a built Zendesk service (a Retrofit interface such as UserService) for the provider that
 * calls it.
 */
package ndrive;

public final class ZendeskServiceHolder {
    public final Object service;

    public ZendeskServiceHolder(Object service) {
        this.service = service;
    }
}
