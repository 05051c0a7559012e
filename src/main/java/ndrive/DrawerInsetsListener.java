/*
 * Records window insets on a DrawerLayout, has the layout draw only when it needs to, and consumes
 * the system window insets.
 */
package ndrive;

import android.view.View;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerInsetsListener implements View.OnApplyWindowInsetsListener {
	@Override
	public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
		DrawerLayout layout = (DrawerLayout) view;
		boolean isAbove = insets.getSystemWindowInsetTop() > 0;
		layout.setChildInsets(insets, isAbove);
		// Example: a top inset of 24 keeps drawing on; a top inset of 0 with no background lets
		// the layout skip drawing.
		layout.setWillNotDraw(!isAbove && layout.getBackground() == null);
		layout.requestLayout();
		return insets.consumeSystemWindowInsets();
	}
}
