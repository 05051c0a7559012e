/*
 * Binds MainActivity's three view fields from a source view and clears them again. The constructor
 * stores the target, then looks up each view by id and casts it to its field's type, passing the
 * field name along for messages. unbind nulls the fields and the target, so it works once; a
 * second call finds no target and throws.
 */
package com.sysator.ui.main_activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;
import com.sysator.ui.gl.Cor3GLSurfaceView;

import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;
        target.activityLayout = Utils.castView(Utils.findRequiredView(source, R.id.drawer_layout, "field 'activityLayout'"), R.id.drawer_layout, "field 'activityLayout'", ViewGroup.class);
        target.glView = Utils.castView(Utils.findRequiredView(source, R.id.glView, "field 'glView'"), R.id.glView, "field 'glView'", Cor3GLSurfaceView.class);
        target.debugOverlayText = Utils.castView(Utils.findRequiredView(source, R.id.debug_overlay_text, "field 'debugOverlayText'"), R.id.debug_overlay_text, "field 'debugOverlayText'", TextView.class);
    }

    @Override
    public final void unbind() {
        MainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so any later call hits the check above.
        this.target = null;
        target.activityLayout = null;
        target.glView = null;
        target.debugOverlayText = null;
    }
}
