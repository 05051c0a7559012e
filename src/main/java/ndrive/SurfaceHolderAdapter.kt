/*
 * Presents MapGlSurfaceView as a SurfaceHolder, so its surface, viewport and lock are reachable
 * through the standard holder API. A successful lockCanvas or lockHardwareCanvas leaves the view's
 * lock held until unlockCanvasAndPost releases it together with the surface canvas. Callback, type
 * and format calls are ignored, and size calls update the viewport and request layout.
 */
package ndrive

import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder

/**
 * SurfaceHolder wrapper for our view
 */
class SurfaceHolderAdapter(
    private val view: MapGlSurfaceView
) : SurfaceHolder {

    /**
     * Callbacks are not stored, so no holder callbacks are ever delivered.
     */
    override fun addCallback(callback: SurfaceHolder.Callback?) {}

    override fun removeCallback(callback: SurfaceHolder.Callback?) {}

    override fun isCreating(): Boolean = false

    override fun setType(type: Int) {}

    override fun setFixedSize(width: Int, height: Int) {
        view.viewport = Rect(0, 0, width, height)
        view.requestLayout()
    }

    override fun setSizeFromLayout() {
        view.requestLayout()
    }

    override fun setFormat(format: Int) {}

    override fun setKeepScreenOn(keepScreenOn: Boolean) {
        val action = { view.keepScreenOn = keepScreenOn }
        // Apply directly on the main thread, otherwise post it to the view's handler
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action()
        } else {
            view.mainHandler.post { action() }
        }
    }

    override fun lockCanvas(): Canvas? = lockCanvas(null)

    override fun lockCanvas(dirty: Rect?): Canvas? {
        view.lock.lock()
        val canvas: Canvas? = try {
            view.surface?.lockCanvas(dirty)
        } catch (e: Throwable) {
            view.lock.unlock()
            throw e
        }
        // With a null canvas the caller has nothing to pass to unlockCanvasAndPost, so the lock is
        // released here instead of staying held.
        if (canvas == null) {
            view.lock.unlock()
        }
        return canvas
    }

    override fun lockHardwareCanvas(): Canvas? {
        view.lock.lock()
        val canvas: Canvas? = try {
            view.surface?.lockHardwareCanvas()
        } catch (e: Throwable) {
            view.lock.unlock()
            throw e
        }
        if (canvas == null) {
            view.lock.unlock()
        }
        return canvas
    }

    override fun getSurface(): Surface? = view.surface

    /**
     * Returns the view's viewport, which setFixedSize overwrites with a rectangle anchored at the
     * origin.
     */
    override fun getSurfaceFrame(): Rect? = view.viewport

    override fun unlockCanvasAndPost(canvas: Canvas) {
        view.surface?.unlockCanvasAndPost(canvas)
        view.lock.unlock()
    }
}
