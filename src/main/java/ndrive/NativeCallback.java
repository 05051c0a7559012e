/*
 * Callback for one of several targets, chosen by the kind given at construction (the callers'
 * lambdas). Written from its callers; only the boot sequence's case is here so far.
 * Kind 5 (InitTask, target MapInitializer): the native core's redraw request, handed to the map
 * renderer, whose draw signal makes the GL view render a frame.
 */
package ndrive;

import com.sysator.libmi9.cor3.Cor3Jni;

public final class NativeCallback implements Cor3Jni.UpdateGraphicsCallback {
    public final Object target;
    public final int kind;

    public NativeCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void updateGraphics() {
        switch (kind) {
            case 5:
                // Cor3Renderer.stopRendering only emits on the draw signal: a redraw request.
                ((MapInitializer) target).tileLoader.stopRendering();
                return;
            default:
                throw new IllegalStateException("NativeCallback kind " + kind + " has no redraw case");
        }
    }
}
