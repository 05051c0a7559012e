/*
 * One ad unit's full-screen ad as AdsManager keeps it for a navigation event (CachedAdLoader):
 * loadAd fetches it ahead of time and answers whether one came, isAvailable says whether one is
 * ready to show (and shows it).
 */
package ndrive

import io.reactivex.rxjava3.core.Single

interface AdProvider {
    fun isAvailable(): Boolean

    fun loadAd(): Single<Boolean>
}
