/*
 * Marks the favorites repository ready once both database stages of refresh have ended: its
 * subject succeeds, which releases every query waiting on subject.hide(). Later calls do nothing,
 * since a SingleSubject succeeds only once.
 */
package ndrive

import io.reactivex.rxjava3.functions.Consumer

class ReadyNotifier(val repository: FavoritesRepository) : Consumer<Any> {
    override fun accept(stages: Any) {
        repository.subject.onSuccess(Unit)
    }
}
