/*
 * Relays ad loading events for one view and reports only failure and completion to the presenter's
 * loadStateSubject. Every callback first reads the presenter's log and requires it to be non-null,
 * so a null log throws before any state is passed on.
 */
package ndrive

import android.view.View

import java.util.Objects

class ViewLoadCallback(
    private val presenter: BannerView<View>,
    private val view: View,
) : AdListener() {

    override fun onPrepare() {
        val log = presenter.log
        Objects.toString(view)
        Objects.requireNonNull(log)
    }

    override fun onStart() {
        val log = presenter.log
        Objects.toString(view)
        Objects.requireNonNull(log)
    }

    override fun onStop() {
        val log = presenter.log
        Objects.toString(view)
        Objects.requireNonNull(log)
    }

    /**
     * The error code i is not used; every error maps to ERROR.
     */
    override fun onError(i: Int) {
        val log = presenter.log
        Objects.toString(view)
        Objects.requireNonNull(log)
        presenter.loadStateSubject.e(BannerView.BannerState.ERROR)
    }

    override fun onCompleted() {
        val log = presenter.log
        Objects.toString(view)
        Objects.requireNonNull(log)
        presenter.loadStateSubject.e(BannerView.BannerState.COMPLETED)
    }
}
