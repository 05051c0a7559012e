/*
 * The Wi-Fi scan source whose context WifiScanCoroutine reads the last scan results through (the
 * coroutine checks the location permission and asks that context's WifiManager). guess: it holds
 * nothing else the first commit uses.
 */
package ndrive

import android.content.Context

class WifiScanner(@JvmField val context: Context)
