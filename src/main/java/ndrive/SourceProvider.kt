/*
 * The address the ad-POI stats reports go to (AdsPoisTagger posts each report there), as a stream
 * that gives the current address and any later change. Guess: the stats endpoint is not named
 * anywhere in the code.
 */
package ndrive

import io.reactivex.rxjava3.core.Flowable

interface SourceProvider {
    fun observe(): Flowable<String>
}
