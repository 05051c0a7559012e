/*
 * Finds the window root views that contain at least one visible tracked view. It hands each root
 * to the callback, lowest elevation first, together with the delegate and the JSON object. Tracked
 * views come from ViewRegistry.INSTANCE, and when there is no registry the callback is never
 * called.
 */
package ndrive;

import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;

import org.json.JSONObject;

public final class VisibleViewTracker implements ImpressionVisibilityCallback
{
    public final ImpressionVisibilityCallback delegate;
    
    public VisibleViewTracker(final ImpressionVisibilityCallback delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public final void collectImpressions(final View view, final JSONObject jsonObject, final ImpressionVisibilityCallback.Callback callback, final boolean flag) {
        final ArrayList<View> list = new ArrayList<View>();
        final ViewRegistry instance = ViewRegistry.INSTANCE;
        if (instance != null) {
            final Collection<TrackedView> trackedViews = instance.getTrackedViews();
            // IdentityHashMap deduplicates roots by reference rather than by equals, so two
            // tracked views in one window yield a single root.
            final IdentityHashMap<View, View> identityHashMap = new IdentityHashMap<View, View>(trackedViews.size() * 2 + 3);
            for (final TrackedView trackedView : trackedViews) {
                final View trackedRoot = trackedView.getView();
                if (trackedRoot == null) {
                    continue;
                }
                boolean visible = false;
                if (trackedRoot.isAttachedToWindow() && trackedRoot.isShown()) {
                    // Visible only if no view up the parent chain is fully transparent.
                    View current = trackedRoot;
                    // Walks up while the parent is a View. Running out of View parents counts as
                    // visible, while reaching any ancestor whose alpha is exactly 0 ends the walk
                    // as not visible.
                    while (true) {
                        if (current == null) {
                            visible = true;
                            break;
                        }
                        if (current.getAlpha() == 0.0f) {
                            break;
                        }
                        final ViewParent parent = current.getParent();
                        if (parent instanceof View) {
                            current = (View) parent;
                            continue;
                        }
                        current = null;
                    }
                }
                if (!visible) {
                    continue;
                }
                final View rootView = trackedRoot.getRootView();
                if (rootView == null || identityHashMap.containsKey(rootView)) {
                    continue;
                }
                identityHashMap.put(rootView, rootView);
                final float z = rootView.getZ();
                // Keep the list ordered by elevation.
                int i = list.size();
                // Insertion keeps z ascending, with ties placed after existing entries. For z
                // values [0, 2] and a new root at 1, i moves from 2 to 1 and the list becomes [0,
                // 1, 2].
                while (i > 0 && list.get(i - 1).getZ() > z) {
                    --i;
                }
                list.add(i, rootView);
            }
        }
        // The callback must be a CallbackAdapter, or the cast throws ClassCastException.
        for (final View rootView : list) {
            ((CallbackAdapter) callback).onVisibleRoot(rootView, this.delegate, jsonObject);
        }
    }
    
    /**
     * Ignores the view and returns JsonFactory.create(0, 0, 0, 0) on each call.
     */
    @Override
    public final JSONObject getImpressionData(final View view) {
        return JsonFactory.create(0, 0, 0, 0);
    }
}
