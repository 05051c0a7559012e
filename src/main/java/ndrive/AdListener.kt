/*
 * The ad listener under the names the app's banner callbacks (ViewLoadCallback) override, on top
 * of the Google Mobile Ads SDK's AdListener: a failed load is reported as onError with the SDK's
 * error code, a finished load as onCompleted, an opened ad as onStart and a closed one as onStop.
 * guess: onPrepare stands for the SDK's onAdClicked (the one callback left).
 */
package ndrive

import com.google.android.gms.ads.LoadAdError

abstract class AdListener : com.google.android.gms.ads.AdListener() {
    open fun onPrepare() {}
    open fun onStart() {}
    open fun onStop() {}
    open fun onError(i: Int) {}
    open fun onCompleted() {}

    override fun onAdClicked() = onPrepare()
    override fun onAdOpened() = onStart()
    override fun onAdClosed() = onStop()
    override fun onAdFailedToLoad(error: LoadAdError) = onError(error.code)
    override fun onAdLoaded() = onCompleted()
}
