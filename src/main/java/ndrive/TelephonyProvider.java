/*
 * The telephony host a cell location provider reads from; TelephonyHelper is the implementation
 * over the system TelephonyManager.
 */
package ndrive;

public interface TelephonyProvider {
}
