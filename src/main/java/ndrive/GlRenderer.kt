/*
 * Paces a GLSurfaceView render loop and forwards its callbacks to a TransportListener in AIDL
 * mode. Each frame sleeps until frameIntervalMs has passed since the previous one, then reports
 * progress. Size changes are passed on every time, but canHandle runs only on the first one,
 * guarded by lock.
 */
package ndrive

import android.opengl.GLSurfaceView
import android.os.Handler
import android.os.SystemClock
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

class GlRenderer(val renderer: TransportListener) : GLSurfaceView.Renderer {

    val logger: Logger2
    val handler: Handler
    val clearRunner: () -> Unit
    val lock: Any

    var lastFrameTime: Long = 0L
    /**
     * 50 ms by default, which caps the loop at about 20 frames per second.
     */
    var frameIntervalMs: Long
    var surfaceReady: Boolean = false

    // MapGlSurfaceView reads the lock and the ready flag under these names when it pauses.
    val stateLock: Any get() = lock
    var sessionActive: Boolean
        get() = surfaceReady
        set(value) { surfaceReady = value }


    init {
        val builder = AppLog.builder(this)
        builder.enabled = true
        logger = builder.build()
        frameIntervalMs = 50L
        lock = Any()
        handler = Handler()
        // Restores the default frame interval
        clearRunner = { frameIntervalMs = 50L }
    }


    override fun onDrawFrame(gl: GL10?) {
        // On the first frame lastFrameTime is 0, so elapsed is large and no sleep happens; with a
        // 50 ms interval and 20 ms elapsed, the thread sleeps 30 ms.
        var elapsed = SystemClock.elapsedRealtime() - lastFrameTime
        var remaining = frameIntervalMs - elapsed
        if (remaining > 0L) {
            try {
                Thread.sleep(remaining)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
        // Taken after the sleep, so the next frame measures from when this one started drawing.
        lastFrameTime = SystemClock.elapsedRealtime()
        val wrapper = TransportListener.Transport.AIDL
        renderer.onStateChanged(wrapper)
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        val surface = Thread.currentThread().toString()
        val wrapper = TransportListener.Transport.AIDL
        renderer.onError(wrapper, width, height)
        renderer.onProgress(wrapper, width, height)
        // surfaceReady is cleared only when MapGlSurfaceView pauses; until then later size changes skip canHandle.
        synchronized(lock) {
            if (!surfaceReady) {
                val current = Thread.currentThread().toString()
                renderer.canHandle(wrapper)
                val finishedCurrent = Thread.currentThread().toString()
                surfaceReady = true
            }
        }
    }

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        val surface = Thread.currentThread().toString()
    }

}
