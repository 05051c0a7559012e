/*
 * Listens to one full-screen ad load of a CachedAdLoader: a loaded ad moves its state stream to
 * COMPLETED, a failed load to ERROR (the states loadAd waits for).
 */
package ndrive

class AdLoadCallback(val loader: CachedAdLoader) : AdListener(), FullscreenAdListener {
    override fun onError(i: Int) {
        loader.stateSubject.onNext(CachedAdLoader.LoadState.ERROR)
    }

    override fun onCompleted() {
        loader.stateSubject.onNext(CachedAdLoader.LoadState.COMPLETED)
    }
}
