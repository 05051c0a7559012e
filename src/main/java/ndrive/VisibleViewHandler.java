/*
 * Singleton sm6 handler that casts its target to s67, calls mf.q(3), and sets the view's
 * visibility to 0 (View.VISIBLE); the map argument is not read.
 */
package ndrive;

import java.util.Map;

public final class VisibleViewHandler implements sm6 {
    public static final VisibleViewHandler INSTANCE = new VisibleViewHandler();

    @Override
    public final void a(Object obj, Map map) {
        s67 viewContainer = (s67) obj;
        mf.q(3);
        viewContainer.getView().setVisibility(0);
    }
}
