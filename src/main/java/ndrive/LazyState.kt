/*
 * A one-time readiness signal: subject is signalled once something has been loaded, and await
 * completes as soon as it has been, at once for a subscriber that comes later. LicenseManager
 * signals it after reading the stored license and makes observeEnabled wait on it.
 */
package ndrive

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.processors.BehaviorProcessor

class LazyState {
    val subject: BehaviorProcessor<Unit> = BehaviorProcessor.create()

    fun await(): Completable = subject.firstOrError().ignoreElement()
}
