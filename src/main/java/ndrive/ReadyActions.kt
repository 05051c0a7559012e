/*
 * Final action of LicenseManager.observeReady (kind 0), run however the wait ends: signals
 * lazyOffers, so observeEnabled answers from the licence state as it now stands (guess: written
 * from the names; observeEnabled still answers from the licensing library, which may refuse).
 */
package ndrive

import io.reactivex.rxjava3.functions.Action

class ReadyActions(val manager: LicenseManager, val kind: Int) : Action {
    override fun run() {
        manager.lazyOffers.subject.onNext(Unit)
    }
}
