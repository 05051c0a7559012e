/*
 * The device's push token, which the device registration sends (push_token) and compares with the
 * token it stored; null or empty when there is none.
 */
package ndrive;

public interface LocationsProvider {
    String getPushToken();
}
