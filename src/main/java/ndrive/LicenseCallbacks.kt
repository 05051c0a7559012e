/*
 * A speaker that also initializes asynchronously, maps voice entries to product info and reports
 * ownership.
 */
package ndrive

import android.content.Context

interface LicenseCallbacks : PoiManager.Speaker {
    fun initialize(context: Context, callback: ResultCallback<UnitValue>)
    fun getProducts(skus: List<VoiceEntry>): List<VoiceInfo>
    fun isProductOwned(product: VoiceInfo): Boolean
}
