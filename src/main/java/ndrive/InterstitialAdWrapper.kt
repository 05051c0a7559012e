/*
 * Adapts the ad object in adHolder.a to the SettingsSerializer methods, forwarding each call to
 * it. The two status queries return false when the remote object e is absent or throws
 * RemoteException, and they log the exception when it is thrown. reset calls d("show") before
 * showInterstitial and logs any RemoteException instead of passing it on.
 */
package ndrive

import android.os.RemoteException

class InterstitialAdWrapper(val adHolder: wh3) : SettingsSerializer() {

    override fun isEnabled(): Boolean {
        adHolder.a.let {
            try {
                return it.e?.i() ?: false
            } catch (e: RemoteException) {
                mf.x("#007 Could not call remote method.", e)
            }

            return false;
        }
    }

    override fun isReady(): Boolean {
        adHolder.a.let {
            try {
                return it.e?.E() ?: false
            } catch (e: RemoteException) {
                mf.x("#007 Could not call remote method.", e)
            }

            return false;
        }
    }

    override fun setListener(listener: FullscreenAdListener) {
        adHolder.a.a(listener)
    }

    override fun setName(adUnitId: String) {
        adHolder.a.let {
            // The ad unit ID may be set only once, so a second call throws IllegalStateException
            // and leaves the first value in place.
            check(it.f == null) { "The ad unit ID can only be set once on InterstitialAd." }
            it.f = adUnitId
        }
    }

    override fun reset() {
        adHolder.a.run {
            try {
                d("show")
                e.showInterstitial()
            } catch (e: RemoteException) {
                mf.x("#007 Could not call remote method.", e)
            }
        }
    }
}
