/*
 * Kind-number consumer of the map lock presenter (its ClickHandler(this, 5); ClickHandler is the
 * click listener elsewhere: another meaning). Kind 5: hands the camera mode LockMapper worked out to
 * the map view.
 */
package ndrive

class LockCameraConsumer(private val presenter: MapLockPresenter, private val kind: Int) : Consumer<CameraMode> {

    override fun accept(t: CameraMode) {
        when (kind) {
            5 -> presenter.navigationController.setCameraMode(t)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
