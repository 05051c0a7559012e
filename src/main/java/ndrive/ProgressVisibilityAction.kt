/*
 * Zero-arity callback that shows the presenter's progress view set to the optional's value, or
 * hides the view when the optional is empty. It always returns Unit.
 */
package ndrive

import kotlin.jvm.internal.Lambda

class ProgressVisibilityAction(
  val state: Optional2<Int>,
  val presenter: MapPresenter
) : Lambda<Any?>(0), Function0<Any?> {
  override fun invoke(): Any? {
    if (state.isPresent()) {
      presenter.progressView.setProgress(
        (state.get() as Number).toInt()
      )
      presenter.progressView.setVisible(true)
    } else {
      presenter.progressView.setVisible(false)
    }
    return Unit
  }
}
