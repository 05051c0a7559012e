/*
 * Hosts map rendering in a GLSurfaceView that asks for an OpenGL ES 2 context and passes pause and
 * resume on to the MapRenderer held in its public field.
 */
package com.sysator.ui.gl;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.SurfaceHolder;

import ndrive.MapRenderer;

public class Cor3GLSurfaceView extends GLSurfaceView {

    /**
     * Must be assigned before onPause or onResume is called; both dereference it without a null
     * check.
     */
    public MapRenderer renderer = null;

    public Cor3GLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // GLSurfaceView requires the client version to be set before a renderer is installed,
        // which is why it is set in the constructor.
        setEGLContextClientVersion(2);
    }

    @Override
    public final void onPause() {
        // The renderer is paused before the GL thread is paused by super.
        renderer.onPause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        // The renderer is attached to this view before super.onResume restarts rendering.
        renderer.attachView(this);
        super.onResume();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        super.surfaceCreated(holder);
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        super.surfaceDestroyed(holder);
    }
}
