/*
 * CellLocationProvider's names for the telephony host: the TelephonyProvider it is given, which is
 * a TelephonyHelper over the system TelephonyManager.
 */
package ndrive

typealias TelephonyHost = TelephonyProvider

typealias TelephonyHostImpl = TelephonyHelper
