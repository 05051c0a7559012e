/*
 * Hosts a GLES 2 renderer, either on the view's own surface or, when a Surface is passed in,
 * behind a SurfaceHolderAdapter that getHolder returns. Pausing stops the renderer's active
 * session on the GL thread while the caller waits. It then releases the external surface before
 * GLSurfaceView pauses its thread. The surface callbacks only pass through to GLSurfaceView.
 */
package ndrive

import android.content.Context
import android.graphics.Rect
import android.opengl.GLSurfaceView
import android.os.ConditionVariable
import android.os.Handler
import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import java.util.Objects
import java.util.concurrent.locks.ReentrantLock

class MapGlSurfaceView(
    context: Context,
    val surface: Surface?,
    var viewport: Rect?,
    val renderer: GlRenderer
) : GLSurfaceView(context, null) {

    val logger = AppLog.builder(this).apply { enabled = true }.build()
    val mainHandler = Handler(Looper.getMainLooper())
    val lock = ReentrantLock()
    /**
     * Built on first use, and getHolder only triggers that when an external surface was given.
     */
    val surfaceHolderLazy = lazy { SurfaceHolderAdapter(this) }
    private val surfaceHolder get() = surfaceHolderLazy.value as SurfaceHolderAdapter

    init {
        // GLSurfaceView needs the client version set before setRenderer starts the GL thread.
        setEGLContextClientVersion(2)
        setRenderer(renderer)
    }

    override fun getHolder(): SurfaceHolder = if (surface == null) super.getHolder() else surfaceHolder

    override fun onPause() {
        Objects.toString(Thread.currentThread())
        Objects.requireNonNull(logger)
        // Stops the renderer's session on the GL thread and waits until that is done
        val releaseSession: () -> Unit = {
            Objects.toString(Thread.currentThread())
            Objects.requireNonNull(logger)
            val glRenderer = renderer
            synchronized(glRenderer.stateLock) {
                if (glRenderer.sessionActive) {
                    Objects.toString(Thread.currentThread())
                    Objects.requireNonNull(glRenderer.logger)
                    glRenderer.renderer.onStarted(TransportListener.Transport.AIDL)
                    Objects.toString(Thread.currentThread())
                    Objects.requireNonNull(glRenderer.logger)
                    glRenderer.sessionActive = false
                }
            }
        }
        val variable = ConditionVariable()
        queueEvent(BlockingEventRunnable(releaseSession, variable, 2))
        // Blocks until variable, which the queued BlockingEventRunnable is handed, is opened, so
        // the session is stopped before the surface is released below.
        variable.block()
        surface?.release()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        Objects.toString(Thread.currentThread())
        Objects.requireNonNull(logger)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        Objects.toString(Thread.currentThread())
        Objects.requireNonNull(logger)
        super.surfaceChanged(holder, format, width, height)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        Objects.toString(Thread.currentThread())
        Objects.requireNonNull(logger)
        super.surfaceCreated(holder)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        Objects.toString(Thread.currentThread())
        Objects.requireNonNull(logger)
        super.surfaceDestroyed(holder)
    }
}
