/*
 * Applies window insets to the pager, then dispatches what remains to each child. For each side it
 * reports back the smallest value any child left, so the pager consumes as much as its
 * most-consuming child. With no children, the applied insets come back unchanged.
 */
package ndrive;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class ChildInsetsListener implements InsetsListener {
    public final Rect insets;
    public final ViewPager pager;

    public ChildInsetsListener(ViewPager viewPager) {
        this.pager = viewPager;
        this.insets = new Rect();
    }

    @Override
    public final WindowInsetsValue onApplyWindowInsets(View view, WindowInsetsValue windowInsets) {
        WindowInsetsValue applied = ViewInsets.applyInsets(view, windowInsets);
        // Insets already consumed are returned without reaching any child.
        if (applied.isConsumed()) {
            return applied;
        }
        Rect rect = this.insets;
        rect.left = applied.getLeft();
        rect.top = applied.getTop();
        rect.right = applied.getRight();
        rect.bottom = applied.getBottom();
        int childCount = this.pager.getChildCount();
        // Example: applied top 48 and two children leaving top 48 and 0 give a reported top of 0.
        for (int i = 0; i < childCount; i++) {
            WindowInsetsValue childInsets = ViewInsets.dispatchInsets(this.pager.getChildAt(i), applied);
            rect.left = Math.min(childInsets.getLeft(), rect.left);
            rect.top = Math.min(childInsets.getTop(), rect.top);
            rect.right = Math.min(childInsets.getRight(), rect.right);
            rect.bottom = Math.min(childInsets.getBottom(), rect.bottom);
        }
        return applied.replace(rect.left, rect.top, rect.right, rect.bottom);
    }
}
