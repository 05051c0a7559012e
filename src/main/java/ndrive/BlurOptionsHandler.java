/*
 * Message values arrive as strings. A flag is on only for the exact value "1". The parsed state is
 * written under the BlurState lock before the target is changed.
 */
package ndrive;

import java.util.Map;

/**
 * A GMSG handler that parses blur options from the message, stores them in a
 * {@link BlurState} and applies the background transparency to a given {@link BlurTarget}.
 */
public final class BlurOptionsHandler implements GmsgHandler {
    public final BlurState blurState;

    public BlurOptionsHandler(BlurState blurState) {
        this.blurState = blurState;
    }

    @Override
    public final void handle(Object object, Map map) {
        BlurTarget target = (BlurTarget) object;
        // Any other value, including a missing key, gives false.
        boolean transparentBackground = "1".equals(map.get("transparentBackground"));
        boolean blur = "1".equals(map.get("blur"));
        float blurRadius = 0;
        // The radius stays 0 when the key is absent or is not a number. A parse failure is logged
        // and not thrown.
        try {
            if (map.get("blurRadius") != null) {
                blurRadius = Float.parseFloat((String) map.get("blurRadius"));
            }
        } catch (NumberFormatException e) {
            Logger2.logError("Fail to parse float", e);
        }

        synchronized (blurState) {
            blurState.transparentBackground = transparentBackground;
            blurState.blur = blur;
            blurState.blurRadius = blurRadius;
            // Sets the updated flag so that readers of BlurState can tell that new options have
            // arrived.
            blurState.updated.set(true);
        }

        // Only the transparency is applied to the target here; blur and radius are kept in
        // BlurState alone.
        target.setTransparentBackground(transparentBackground);
    }
}
