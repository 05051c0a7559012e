/*
 * Passes surface callbacks to the native graphics layer. canHandle starts native graphics and
 * reports whether that worked. onStateChanged updates the graphics, onStarted invalidates them,
 * onProgress sets the GL viewport, and onError passes the two padding values to the map view.
 */
package ndrive

import android.opengl.GLES20
import com.sysator.libmi9.cor3.Cor3Jni

open class GlRenderer2(val mapSurface: MapView2) : TransportListener {

    override fun canHandle(transport: TransportListener.Transport): Boolean {
        val result = Cor3Jni.nativeInitGraphics()

        if (result) {
            mapSurface.onDestroy()
        }

        return result
    }

    override fun onStateChanged(transport: TransportListener.Transport) {
        Cor3Jni.nativeUpdateGraphics()
    }

    /**
     * The viewport origin stays at 0,0, and data and error become its width and height in pixels.
     */
    override fun onProgress(transport: TransportListener.Transport, data: Int, error: Int) {
        GLES20.glViewport(0, 0, data, error)
    }

    override fun onStarted(jsonObject: TransportListener.Transport) {
        Cor3Jni.nativeInvalidateGraphics()
    }

    override fun onError(transport: TransportListener.Transport, topPadding: Int, bottomPadding: Int) {
        mapSurface.setPadding(topPadding, bottomPadding)
    }

}
