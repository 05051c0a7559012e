/*
 * Declares a renderer that attaches to and detaches from a GL surface view, starts and stops
 * drawing, exposes its visibility and frames, and runs at one of three frame-rate modes.
 */
package ndrive

import android.opengl.GLSurfaceView
import com.sysator.ui.gl.Cor3GLSurfaceView

interface MapRenderer {

    val visibleSource: Observable2<Boolean>

    fun startRendering()

    /** The boot sequence (InitTask) starts rendering under this name; frames follow once a surface exists. */
    fun init() = startRendering()

    fun stopRendering()

    fun attachView(view: Cor3GLSurfaceView)

    fun detachView()

    fun getRendererInstance(): GLSurfaceView.Renderer?

    fun createTouchHandler(): TouchHandler

    /** createTouchHandler under the name the automotive route planner calls it by. */
    fun createTouchListener(): TouchHandler = createTouchHandler()

    /** createTouchHandler under the name the phone route planner calls it by. */
    fun provide(): TouchHandler = createTouchHandler()

    fun setFrameRate(mode: FrameRateMode)

    /** setFrameRate under the name DefaultFlushRunnable calls it by. */
    fun setMode(mode: FrameRateMode) = setFrameRate(mode)

    fun onPause()

    enum class FrameRateMode constructor(val frameRate: Int) {
        SLOW(2),

        DEFAULT(20),

        FAST(60)
    }
}
