/*
 * Drives a GL map surface for the COR3 transport: it forwards surface and lifecycle events to the
 * engine listener, starts rendering once the surface exists and startRendering has run, and paces
 * onDrawFrame to a frame interval. The rendering flag is changed only under lock, so the GL-thread
 * start and the pause block never act on it at once. A touch speeds up the frame rate, which falls
 * back three seconds after release. readyState turns true on the first drawn frame and false again
 * on pause.
 */
package ndrive

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor
import android.graphics.Point
import android.opengl.GLSurfaceView
import android.os.ConditionVariable
import android.os.Handler
import android.os.SystemClock
import android.view.MotionEvent
import com.sysator.ui.gl.Cor3GLSurfaceView
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import io.reactivex.rxjava3.internal.operators.flowable.FlowableHide
import ndrive.MapRenderer.FrameRateMode

class Cor3Renderer(val engine: TransportListener) : MapRenderer, GLSurfaceView.Renderer {

    val scope: Logger2 = AppLog.tagFor(this).build()

    var surfaceSize: Point? = null
    var started = false
    var resumed = false
    var glView: Cor3GLSurfaceView? = null
    val drawSignal = BehaviorProcessor.create<Unit>()
    var viewAttached = false
    var surfaceCreated = false
    var rendering = false
    val lock = Object()
    var lastFrameTimeMs = 0L
    @JvmField var frameRate = FrameRateMode.DEFAULT
    /**
     * Starts at 50 ms and is replaced whenever setFrameRate runs.
     */
    var frameIntervalMs = 50L
    /**
     * Created without a Looper argument, so it posts to the looper of the thread that builds the
     * renderer.
     */
    val handler = Handler()
    val resetTask: () -> Unit = { setFrameRate(FrameRateMode.DEFAULT) }

    val readyState: BehaviorProcessor<Boolean> = BehaviorProcessor.createDefault(false)

    override val visibleSource: Observable2<Boolean> = Observable2.fromRx(readyState)

    override fun getRendererInstance(): GLSurfaceView.Renderer = this

    override fun startRendering() {
        started = true

        surfaceSize?.let {
            engine.onError(TransportListener.Transport.COR3, it.x, it.y)
        }

        // Every emission on drawSignal, including the ones stopRendering sends, asks the view for
        // a redraw on the main scheduler.
        Observable2.fromRx(drawSignal).observeOn(AppSchedulers.MAIN).subscribe {
            glView?.requestRender()
        }
    }

    override fun stopRendering() {
        drawSignal.onNext(Unit)
    }

    override fun attachView(glView: Cor3GLSurfaceView) {
        this.glView = glView

        viewAttached = true
    }

    override fun detachView() {
        resumed = true

        // Queued so that the readiness check runs on the GL thread, the same thread as
        // onSurfaceCreated and onDrawFrame.
        glView?.queueEvent {
            startRenderingIfReady()
        }
    }

    override fun setFrameRate(frameRate: FrameRateMode) {
        this.frameRate = frameRate
        // Integer division, so a rate of 30 gives 33 ms. The rate must be nonzero.
        this.frameIntervalMs = 1000L / frameRate.frameRate
    }

    override fun createTouchHandler(): TouchHandler = object : TouchHandler {
        override fun onTouch(event: MotionEvent) {
            val action = event.actionMasked
            val pointerCount = event.pointerCount

            if (pointerCount == 1 && action == MotionEvent.ACTION_DOWN) {
                // Drops any pending reset so that a new touch keeps the fast rate.
                handler.removeCallbacksAndMessages(null)
                setFrameRate(FrameRateMode.FAST)
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                handler.removeCallbacksAndMessages(null)
                // After release or cancel, the default rate comes back three seconds later unless
                // another touch arrives first.
                handler.postDelayed(resetTask, 3000L)
            }
        }
    }

    fun startRenderingIfReady() {
        if (surfaceCreated && started) {
            // Shares lock with onPause's block, so canHandle fires once per start and rendering is
            // never flipped by both at once.
            synchronized(lock) {
                if (!rendering) {
                    engine.canHandle(TransportListener.Transport.COR3)

                    rendering = true
                }
            }
        }
    }

    override fun onDrawFrame(gl: GL10) {
        if (!rendering || !started) return

        // Milliseconds since the last frame. Subtracting it from the interval gives the time left
        // to wait: with a 50 ms interval and 20 ms elapsed, the thread sleeps 30 ms.
        var pauseNs = SystemClock.elapsedRealtime() - lastFrameTimeMs
        var frameInterval = frameIntervalMs

        pauseNs = frameInterval - pauseNs

        // Sleep for the rest of the frame interval to cap the frame rate.
        if (pauseNs > 0) {
            try {
                Thread.sleep(pauseNs)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }

        // Stamped after the sleep, so the next frame measures from the moment this one actually
        // drew.
        lastFrameTimeMs = SystemClock.elapsedRealtime()

        engine.onStateChanged(TransportListener.Transport.COR3)

        // Emits only on the first frame after a start, not on every frame.
        if (readyState.value != true) {
            readyState.onNext(true)
        }
    }

    override fun onPause() {
        viewAttached = false

        val block = {
            synchronized(lock) {
                if (rendering) {
                    rendering = false

                    readyState.onNext(false)

                    engine.onStarted(TransportListener.Transport.COR3)
                }
            }
        }
        val cv = ConditionVariable()
        // Runs the block on the GL thread and waits on cv, so rendering has stopped before glView
        // is cleared. With no view attached (onStart skips the GL resume before boot starts), nothing renders.
        (glView ?: return).queueEvent {
            block()
            cv.open()
        }
        cv.block()
        glView = null
    }

    override fun onSurfaceChanged(gl: GL10, width: Int, height: Int) {
        val transport = TransportListener.Transport.COR3

        surfaceSize = Point(width, height)

        // The size goes to onProgress only while nothing is rendering.
        if (!rendering) {
            engine.onProgress(transport, width, height)
        }

        if (started) {
            engine.onError(transport, width, height)

            // Only after detachView has set resumed does a surface change start rendering by
            // itself.
            if (resumed) startRenderingIfReady()
        }
    }

    override fun onSurfaceCreated(gl: GL10, config: EGLConfig) {
        surfaceCreated = true
    }
}
